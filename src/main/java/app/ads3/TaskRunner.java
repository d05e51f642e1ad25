/*
 * Serves several callback interfaces around one owner object, whose type depends on which method
 * is used. toBuffer treats the owner as a byte array, and apply treats it as a load exception or
 * as event data depending on kind. zzbv and zzbw treat it as an AdRefreshController and pause or
 * resume its scheduler under the scheduler's lock.
 */
package app.ads3;

import com.google.android.gms.ads.internal.zzl;

import java.util.concurrent.Future;

public final class TaskRunner implements ByteSourceFactory, Matcher, zzl {
    public TaskRunner(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final int kind;
    public final Object owner;

    @Override
    public final ByteSource toBuffer() {
        // Each call wraps the owner in a new ByteArraySource, and it fails with ClassCastException
        // unless the owner is a byte[].
        return new ByteArraySource((byte[]) owner);
    }

    @Override
    public final void apply(Object obj) {
        switch (kind) {
            // Kind 2 gives the failure listener an error built from code 12 and the exception's
            // message; every other kind passes the owner to the event listener as event data.
            case 2:
                ((AdFailureListener) obj).onFailure(AdErrors.create(12, ((AdLoadException) owner).getMessage(), null));
                return;

            default:
                ((AdEventListener) obj).handle((AdEventData) owner);
                return;
        }
    }

    @Override
    public final void zzbv() {
        AdRefreshController controller = (AdRefreshController) owner;
        DelayedTaskScheduler delayedTaskScheduler = controller.scheduler;
        synchronized (delayedTaskScheduler) {
            // Pausing happens only when the scheduler is not already paused. It cancels a live
            // pending task and records how long was left, or records -1 when no task exists or it
            // was already cancelled.
            if (!delayedTaskScheduler.hasPendingDelay) {
                Future future = delayedTaskScheduler.pendingTask;
                if (future == null || future.isCancelled()) {
                    delayedTaskScheduler.scheduledDelayMillis = -1;
                } else {
                    delayedTaskScheduler.pendingTask.cancel(true);
                    // The time left is the scheduled time minus now. For example, scheduled at
                    // 5000 with now at 3500 leaves 1500; a task already past due gives zero or a
                    // negative value.
                    delayedTaskScheduler.scheduledDelayMillis = delayedTaskScheduler.scheduledAtMillis - delayedTaskScheduler.clock.currentTimeMillis();
                }
                delayedTaskScheduler.hasPendingDelay = true;
            }
        }
    }

    @Override
    public final void zzbw() {
        AdRefreshController controller = (AdRefreshController) owner;
        DelayedTaskScheduler delayedTaskScheduler = controller.scheduler;
        synchronized (delayedTaskScheduler) {
            if (delayedTaskScheduler.hasPendingDelay) {
                // Resuming reschedules only when the recorded delay is positive and the task was
                // cancelled, so a delay of -1 or an overdue delay is not rescheduled; the paused
                // flag is cleared either way.
                if (delayedTaskScheduler.scheduledDelayMillis > 0 && delayedTaskScheduler.pendingTask.isCancelled()) {
                    delayedTaskScheduler.scheduleAfterMillis(delayedTaskScheduler.scheduledDelayMillis);
                }
                delayedTaskScheduler.hasPendingDelay = false;
            }
        }
    }
}
