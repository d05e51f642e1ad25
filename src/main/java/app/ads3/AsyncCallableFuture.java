package app.ads3;

/**
 * Runs the callable when executed and follows the future it gives.
 */
public final class AsyncCallableFuture extends ResultFutureBase<Object> implements Runnable {
    public final AsyncCallable callable;

    public AsyncCallableFuture(AsyncCallable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            setFuture(callable.call());
        } catch (Throwable e) {
            setException(e);
        }
    }
}
