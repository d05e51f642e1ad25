package app.ads3;

/**
 * Sees the end of a whole chain: tells the callback, then frees the runner.
 */
public final class ChainFinisher implements FutureCallback {
    public final ChainRunner owner;
    public final FutureCallback callback;

    public ChainFinisher(ChainRunner owner, FutureCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        callback.onSuccess(result);
        ChainRunner.release(owner);
    }

    @Override
    public void onFailure(Throwable throwable) {
        callback.onFailure(throwable);
        ChainRunner.release(owner);
    }
}
