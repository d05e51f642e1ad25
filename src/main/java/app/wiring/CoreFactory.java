/*
 * A provider whose constructor fixes the product. The four-provider form builds a Scheduler, and
 * the form ending in an unused Void builds a Router. Each get resolves the providers in array
 * order through DelegateProvider.valuesOf, casts the values by position and constructs a new
 * object.
 */
package app.wiring;

import java.util.List;
import java.util.concurrent.Executor;

import inject.DelegateProvider;
import inject.Provider;

/**
 * Builds the Scheduler, or with the trailing null the Router.
 */
public final class CoreFactory implements Provider {
    private final Provider[] providers;
    private final boolean router;

    public CoreFactory(Provider state, Provider deferred, Provider timer, Provider executor) {
        providers = new Provider[] {state, deferred, timer, executor};
        router = false;
    }

    public CoreFactory(Provider state, Provider deferred, Provider deferredHandler, Provider timer, Void unused) {
        providers = new Provider[] {state, deferred, deferredHandler, timer};
        router = true;
    }

    @Override
    public Object get() {
        List<Object> values = DelegateProvider.valuesOf(providers);
        if (router) {
            // Slots 1 and 2 must themselves yield Provider objects, or these casts throw
            // ClassCastException.
            return new Router((State) values.get(0), (Provider) values.get(1), (Provider) values.get(2), (Timer) values.get(3));
        }
        // The array order state, deferred, timer, executor must match Scheduler's parameter order.
        return new Scheduler((State) values.get(0), (Provider) values.get(1), (Timer) values.get(2), (Executor) values.get(3));
    }
}
