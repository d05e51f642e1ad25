/*
 * A Runnable that reads a future that has already finished and reports how it ended to a
 * FutureCallback. A value goes to onSuccess and a failure goes to onFailure, and each run calls
 * exactly one of the two. It reads the future through FutureHelper.getDone.
 */
package app.ads3;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Tells the callback how the completed future ended.
 */
public final class CallbackRunner implements Runnable {
    public final Future future;
    public final FutureCallback callback;

    public CallbackRunner(Future future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureHelper.getDone(future);
        } catch (ExecutionException e) {
            // An ExecutionException wraps the future's own failure, so the callback is given the
            // cause rather than the wrapper.
            callback.onFailure(e.getCause());
            // Returning here keeps onSuccess from also running after a failure has been reported.
            return;
        } catch (RuntimeException | Error e) {
            callback.onFailure(e);
            return;
        }
        callback.onSuccess(value);
    }
}
