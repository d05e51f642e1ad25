package app.ads3;

public final class EmptySupplier implements SignalSource {
    public static final EmptySupplier INSTANCE = new EmptySupplier();

    @Override
    public final PendingResult fetch() {
        return FutureHelper.immediateValueFuture(EmptySignal.INSTANCE);
    }
}
