package app.ads3;

/**
 * A listener with the executor its events run on (or another holder, such as the default clock),
 * and the flags still to be flushed to it.
 */
public class ListenerEntry<T> {
    public final T listener;
    public final Object executor;
    public FlagAccumulator flags = new FlagAccumulator();
    public boolean pendingFlush;
    public boolean released;

    public ListenerEntry(T listener, Object executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
