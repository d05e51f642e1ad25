package app.ads3;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Builds a new set of the listeners its providers give, on every get(). */
public final class ListenerSetFactory implements Provider<Set> {
    public final List<Provider<?>> providers;

    public ListenerSetFactory(List<Provider<?>> providers) {
        this.providers = providers;
    }

    @Override
    public Set get() {
        Set<Object> listeners = new LinkedHashSet<>();
        for (Provider<?> provider : providers) {
            listeners.add(provider.get());
        }
        return listeners;
    }
}
