/*
 * Holds one immutable flag, kept by AdRequestReporter and AdService.
 */
package app.ads3;

public final class AdConfiguration {
    public final boolean usesEventQueue;

    public AdConfiguration(boolean usesEventQueue) {
        this.usesEventQueue = usesEventQueue;
    }
}
