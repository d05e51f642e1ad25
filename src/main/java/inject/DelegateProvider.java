package inject;

import java.util.Arrays;
import java.util.List;

/**
 * Stands in for a provider that can only be made later; its delegate is bound once, and get()
 * hands on to it.
 */
public final class DelegateProvider<T> implements Provider<T> {
    public Provider<T> delegate;

    @Override
    public T get() {
        return delegate.get();
    }

    /**
     * The values of the given providers, in order. A delegate provider is kept as it is, so that
     * the cycle it breaks closes only when it is used.
     */
    public static List<Object> valuesOf(Provider... providers) {
        Object[] values = new Object[providers.length];
        for (int i = 0; i < providers.length; i++) {
            values[i] = providers[i] instanceof DelegateProvider ? providers[i] : providers[i].get();
        }
        return Arrays.asList(values);
    }
}
