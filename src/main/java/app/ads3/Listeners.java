package app.ads3;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class Listeners {
    /** An executor that fails the future when the given executor rejects its listener. */
    public static Executor wrap(Executor executor, ResultFutureBase<?> future) {
        return runnable -> {
            try {
                executor.execute(runnable);
            } catch (RejectedExecutionException e) {
                future.setException(e);
            }
        };
    }
}
