/*
 * Holds the DelayedTaskScheduler it is given, in a final field.
 */
package app.ads3;

public final class AdRefreshController {
    public final DelayedTaskScheduler scheduler;

    public AdRefreshController(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }
}
