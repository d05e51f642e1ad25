/*
 * A result future tied to one input. scheduledTimeout lets TimeoutTask cancel the timer once the
 * input completes.
 */
package app.ads3;

import java.util.concurrent.ScheduledFuture;

public final class TimeoutFuture extends ResultFutureBase<Object> {
    public final ListenableFuture input;
    public ScheduledFuture<?> scheduledTimeout;

    public TimeoutFuture(ListenableFuture input) {
        this.input = input;
    }
}
