/*
 * A shared signal source whose fetch returns an already completed future holding
 * EmptySignal.INSTANCE.
 */
package app.ads3;

public final class EmptySupplier implements SignalSource {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    public final ListenableFuture fetch() {
        return FutureHelper.immediateValueFuture(EmptySignal.INSTANCE);
    }
}
