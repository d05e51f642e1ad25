package app.ads3;

import java.util.concurrent.Executor;

/**
 * A listener with the executor its events run on, and the flags still to be flushed to it.
 */
public class ListenerEntry<T> {
    public final T listener;
    public final Executor executor;
    public FlagAccumulator flags = new FlagAccumulator();
    public boolean pendingFlush;
    public boolean released;

    public ListenerEntry(T listener, Object executor) {
        this.listener = listener;
        // A holder that is no Executor (such as the default clock) runs the events at once.
        this.executor = executor instanceof Executor ? (Executor) executor : DirectExecutor.INSTANCE;
    }
}
