package app.ads3;

/**
 * Runs when the scheduled delay has passed and tells each of the scheduler's listeners.
 */
public final class FireTask implements Runnable, Matcher {
    public final DelayedTaskScheduler scheduler;

    public FireTask(DelayedTaskScheduler scheduler) {
        this.scheduler = scheduler;
    }

    @Override
    public void run() {
        scheduler.dispatch(this);
    }

    @Override
    public void apply(Object listener) {
        ((TaskListener) listener).onFire();
    }
}
