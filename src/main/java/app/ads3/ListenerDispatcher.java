package app.ads3;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;

/**
 * Hands each event to every registered listener on that listener's executor.
 */
public class ListenerDispatcher<T> {
    public final Set<ListenerEntry<T>> entries = new CopyOnWriteArraySet<>();

    public ListenerDispatcher(Set<? extends ListenerEntry<T>> entries) {
        this.entries.addAll(entries);
    }

    public final void dispatch(Matcher event) {
        for (ListenerEntry<T> entry : entries) {
            // A holder that is no Executor (such as the default clock) runs the events at once.
            Executor executor = entry.executor instanceof Executor ? (Executor) entry.executor : DirectExecutor.INSTANCE;
            executor.execute(() -> event.apply(entry.listener));
        }
    }
}
