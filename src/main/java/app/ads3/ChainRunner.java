package app.ads3;

import java.util.concurrent.Executor;

/**
 * The executor that a chain's steps run on; released when a chain has ended.
 */
public final class ChainRunner {
    public final Executor executor;
    public volatile boolean released;

    public ChainRunner(Executor executor) {
        this.executor = executor;
    }

    public static void release(ChainRunner owner) {
        owner.released = true;
    }
}
