package app.ads3;

/**
 * Tells the callback of a step's failure and lets the chain go on.
 */
public final class FailureHandler implements Transformer {
    public final FutureCallback callback;
    public final int mode;

    public FailureHandler(FutureCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public ListenableFuture apply(Object failure) {
        callback.onFailure((Throwable) failure);
        return FutureHelper.immediateValueFuture(null);
    }
}
