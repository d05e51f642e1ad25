/*
 * Builds a new ListenerSet around a fresh set from setFactory on each get(); nothing is cached.
 */
package app.ads3;

import java.util.Set;

public final class ListenersHolder implements Provider<ListenerSet> {
    public final Provider<Set> setFactory;

    public ListenersHolder(Provider<Set> setFactory) {
        this.setFactory = setFactory;
    }

    @Override
    public ListenerSet get() {
        return new ListenerSet(setFactory.get());
    }
}
