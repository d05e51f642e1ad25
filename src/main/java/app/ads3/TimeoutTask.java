package app.ads3;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeoutException;

/**
 * Runs when the input completes and when the time runs out: a done input is copied to the future
 * and the timer cancelled; otherwise the future times out and the input is cancelled.
 */
public final class TimeoutTask implements Runnable {
    public final TimeoutFuture future;

    public TimeoutTask(TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        ListenableFuture input = future.input;
        if (input.isDone()) {
            future.setFuture(input);
            ScheduledFuture<?> timeout = future.scheduledTimeout;
            if (timeout != null) {
                timeout.cancel(false);
            }
        } else {
            future.setException(new TimeoutException("Timed out"));
            input.cancel(true);
        }
    }
}
