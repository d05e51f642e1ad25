package app.ads3;

/**
 * One step of a chain: waits for its future once the step before has ended.
 */
public final class ChainStep implements Transformer {
    public final ChainRunner owner;
    public final FutureCallback callback;
    public final ListenableFuture<?> future;

    public ChainStep(ChainRunner owner, FutureCallback callback, ListenableFuture<?> future) {
        this.owner = owner;
        this.callback = callback;
        this.future = future;
    }

    @Override
    public ListenableFuture apply(Object previous) {
        return future;
    }
}
