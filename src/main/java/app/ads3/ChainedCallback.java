/*
 * Handles the result of a ResultBundle future. On success, each future in the bundle is chained in
 * list order onto an accumulator on the owner's executor, and a ChainFinisher is attached to the
 * end. A null or empty list instead schedules a CallbackRunnable on that executor. On failure, the
 * delegate is told and the owner is released.
 */
package app.ads3;

import java.util.List;

public final class ChainedCallback implements FutureCallback {
    public final FutureCallback delegate;
    public final ChainRunner owner;

    public ChainedCallback(ChainRunner owner, FutureCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(Object result) {
        ResultBundle resultBundle = (ResultBundle) result;
        ChainRunner chainRunner = this.owner;
        List<ListenableFuture<?>> futures = resultBundle.futures;
        FutureCallback callback = this.delegate;
        if (futures != null && !futures.isEmpty()) {
            // The chain starts from an immediate null value so the first step has a finished
            // predecessor. Each pass routes any Throwable from the previous step to a
            // FailureHandler before the next ChainStep runs, so the steps run one after another.
            ListenableFuture<?> acc = FutureHelper.immediateValueFuture(null);
            for (ListenableFuture<?> f : futures) {
                acc = FutureHelper.transform(FutureHelper.catchingWithClass(acc, Throwable.class, new FailureHandler(callback, 0), chainRunner.executor), new ChainStep(chainRunner, callback, f), chainRunner.executor);
            }
            FutureHelper.addCallback(acc, new ChainFinisher(chainRunner, callback), chainRunner.executor);
            return;
        }
        chainRunner.executor.execute(new CallbackRunnable(callback, 2));
    }

    @Override
    public final void onFailure(Throwable throwable) {
        // The delegate hears of the failure before the owner is released.
        this.delegate.onFailure(throwable);
        ChainRunner.release(this.owner);
    }
}
