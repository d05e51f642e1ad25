/*
 * Each get resolves all providers in array order through DelegateProvider.valuesOf. The
 * eight-argument constructor makes get build a Pipeline by position. The nine-argument one, whose
 * trailing Void only selects it, makes get return the value list unchanged.
 */
package app.wiring;

import java.util.List;

import inject.DelegateProvider;
import inject.Provider;

/**
 * Builds the Pipeline, or with the trailing null the handler pipeline: the values of its
 * providers, in order.
 */
public final class PipelineFactory implements Provider {
    private final Provider[] providers;
    private final boolean handlerPipeline;

    public PipelineFactory(Provider scheduler, Provider deferred, Provider router, Provider writer, Provider reader, Provider dispatcher, Provider filter, Provider linked) {
        providers = new Provider[] {scheduler, deferred, router, writer, reader, dispatcher, filter, linked};
        handlerPipeline = false;
    }

    /**
     * Takes nine parameters, but the Void is not stored, so the resulting list has eight entries.
     */
    public PipelineFactory(Provider module, Provider scheduler, Provider pipeline, Provider deferred, Provider timer, Provider resolver, Provider executor, Provider defaults, Void unused) {
        providers = new Provider[] {module, scheduler, pipeline, deferred, timer, resolver, executor, defaults};
        handlerPipeline = true;
    }

    @Override
    public Object get() {
        List<Object> values = DelegateProvider.valuesOf(providers);
        if (handlerPipeline) {
            return values;
        }
        // Slot 7 is passed uncast; any other slot throws ClassCastException if its provider yields
        // the wrong type.
        return new Pipeline((Scheduler) values.get(0), (Provider) values.get(1), (Router) values.get(2), (Writer) values.get(3), (Reader) values.get(4), (Dispatcher) values.get(5), (Filter) values.get(6), values.get(7));
    }
}
