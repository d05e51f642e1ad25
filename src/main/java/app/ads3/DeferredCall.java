package app.ads3;

/** An argument waiting to be delivered once to its receiver (see CryptoHelpers.initialize). */
public final class DeferredCall {
    public final Receiver receiver;
    public final Object argument;
    public boolean done;

    public DeferredCall(Receiver receiver, Object argument) {
        this.receiver = receiver;
        this.argument = argument;
    }

    public interface Receiver {
        void deliver(Object argument);
    }
}
