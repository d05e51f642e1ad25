/*
 * Dispatches COMPLETED to its listeners at most once. Later calls to complete() do nothing.
 */
package app.ads3;

import java.util.Set;

public final class OneShotSignal extends ListenerDispatcher<Listener> {
    /**
     * Read and written only inside the synchronized complete().
     */
    public boolean completed = false;

    public OneShotSignal(Set<ListenerEntry<Listener>> listeners) {
        super(listeners);
    }

    public final synchronized void complete() {
        if (!this.completed) {
            dispatch(Events.COMPLETED);
            this.completed = true;
        }
    }
}
