/*
 * A provider that resolves its six providers in order through DelegateProvider.valuesOf on each
 * get. The six-argument constructor makes get build a new Dispatcher by position. The
 * seven-argument one, whose Void only selects it, makes get return the resolved list itself.
 */
package app.wiring;

import java.util.List;
import java.util.concurrent.Executor;

import inject.DelegateProvider;
import inject.Provider;
import parsing.Parser;

/**
 * Builds the Dispatcher, or with the trailing null the name dispatch: the values of its providers,
 * in order.
 */
public final class DispatchFactory implements Provider {
    private final Provider[] providers;
    private final boolean nameDispatch;

    public DispatchFactory(Provider state, Provider deferred, Provider scheduler, Provider executor, Provider timer, Provider parser) {
        providers = new Provider[] {state, deferred, scheduler, executor, timer, parser};
        nameDispatch = false;
    }

    public DispatchFactory(Provider name, Provider deferredHandler, Provider timer, Provider module, Provider handler, Provider executor, Void unused) {
        providers = new Provider[] {name, deferredHandler, timer, module, handler, executor};
        nameDispatch = true;
    }

    @Override
    public Object get() {
        List<Object> values = DelegateProvider.valuesOf(providers);
        if (nameDispatch) {
            return values;
        }
        // Slot 1 must yield a Provider and slot 3 an Executor; a value of the wrong type throws
        // ClassCastException here.
        return new Dispatcher((State) values.get(0), (Provider) values.get(1), (Scheduler) values.get(2), (Executor) values.get(3), (Timer) values.get(4), (Parser) values.get(5));
    }
}
