/*
 * Keeps a single delayed FireTask scheduled on an executor, and starts with an empty listener set.
 * scheduleAfterMillis cancels any unfinished task, records the deadline from the clock and
 * schedules again. scheduleAfterSeconds reschedules only when the new delay would fire before the
 * current deadline. While hasPendingDelay is true, requests are recorded rather than scheduled.
 * All mutable state is guarded by the instance lock.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.annotation.concurrent.GuardedBy;

public final class DelayedTaskScheduler extends ListenerDispatcher<TaskListener> {
    public final Clock clock;
    public final ScheduledExecutorService executor;
    /**
     * When true, scheduleAfterSeconds only updates scheduledDelayMillis and schedules nothing.
     */
    @GuardedBy("this")
    public boolean hasPendingDelay = false;
    @GuardedBy("this")
    @Nullable
    public ScheduledFuture<?> pendingTask;
    /**
     * Absolute clock time at which the current task fires. The initial -1 is always in the past,
     * so the first request always schedules.
     */
    @GuardedBy("this")
    public long scheduledAtMillis = -1;
    /**
     * Shortest delay recorded while hasPendingDelay is set. A value of zero or less, including the
     * initial -1, is never replaced.
     */
    @GuardedBy("this")
    public long scheduledDelayMillis = -1;

    public DelayedTaskScheduler(ScheduledExecutorService executor, Clock clock) {
        super(Collections.emptySet());
        this.executor = executor;
        this.clock = clock;
    }

    public final synchronized void scheduleAfterMillis(long delayMillis) {
        ScheduledFuture<?> future = this.pendingTask;
        if (future != null && !future.isDone()) {
            // cancel(true) also interrupts the task if it is already running.
            this.pendingTask.cancel(true);
        }
        this.scheduledAtMillis = this.clock.currentTimeMillis() + delayMillis;
        this.pendingTask = this.executor.schedule(new FireTask(this), delayMillis, TimeUnit.MILLISECONDS);
    }

    public final synchronized void scheduleAfterSeconds(int delaySeconds) {
        if (delaySeconds <= 0) {
            return;
        }
        long delayMillis = TimeUnit.SECONDS.toMillis(delaySeconds);
        if (this.hasPendingDelay) {
            long existingDelay = this.scheduledDelayMillis;
            // Example: an existing 5000 ms with a 3-second request becomes 3000, while an 8-second
            // request keeps 5000.
            this.scheduledDelayMillis = (existingDelay <= 0 || delayMillis >= existingDelay) ? existingDelay : delayMillis;
            return;
        }
        // Example: with 10 s left and a 30 s request, 10000 <= 30000, so the earlier task stays. A
        // 5 s request replaces it. A past deadline always reschedules.
        if (this.clock.currentTimeMillis() <= this.scheduledAtMillis) {
            long delayRemaining = this.scheduledAtMillis - this.clock.currentTimeMillis();
            if (delayRemaining <= delayMillis) {
                return;
            }
        }
        scheduleAfterMillis(delayMillis);
    }
}
