package app.ads3;

import java.util.concurrent.Executor;

/**
 * Runs a bundle's futures in order once the bundle arrives; released when a chain has ended.
 */
public final class ChainRunner {
    public final Executor executor;
    public volatile boolean released;

    public ChainRunner(Executor executor) {
        this.executor = executor;
    }

    public void run(ListenableFuture<ResultBundle> bundle, FutureCallback callback) {
        FutureHelper.addCallback(bundle, new ChainedCallback(this, callback), executor);
    }

    public static void release(ChainRunner owner) {
        owner.released = true;
    }
}
