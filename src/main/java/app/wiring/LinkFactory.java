package app.wiring;

import inject.DelegateProvider;
import inject.Provider;

/**
 * Links the values of its providers, in order; the trailing null only picks the constructor.
 */
public final class LinkFactory implements Provider {
    private final Provider[] providers;

    public LinkFactory(Provider scheduler, Provider state, Provider deferredView) {
        providers = new Provider[] {scheduler, state, deferredView};
    }

    public LinkFactory(Provider module, Provider cache, Provider nameDispatch, Void unused) {
        providers = new Provider[] {module, cache, nameDispatch};
    }

    @Override
    public Object get() {
        return DelegateProvider.valuesOf(providers);
    }
}
