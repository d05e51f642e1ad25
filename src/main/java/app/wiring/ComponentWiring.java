/*
 * Builds a graph of providers from one ComponentModule, mostly by handing CachedProvider.of a
 * factory that takes earlier providers as inputs. Providers are created in dependency order in a
 * single constructor pass. Two DelegateProvider placeholders stand in for objects that other
 * providers need before those objects can be built. Each placeholder is bound once its delegate
 * exists. Callers use the public fields after construction returns.
 */
package app.wiring;

import java.util.concurrent.Executor;

import adapters.ModuleAdapter;
import concurrency.ExecutorProvider;
import defaults.DefaultsProvider;
import inject.CachedProvider;
import inject.DelegateProvider;
import inject.Provider;
import parsing.Parser;
import providers.SharedFactory;
import timing.TimerProvider;

public final class ComponentWiring {
    public final ComponentModule module;

    public ModuleProvider moduleProvider;
    public Provider<Handler> handler;
    public Provider<State> state;
    public Provider<Timer> timer;
    public Provider<Cache> cache;
    public Provider<String> name;
    public DelegateProvider deferred;
    public Provider<Executor> executor;
    public Provider<Scheduler> scheduler;
    public DelegateProvider deferredHandler;
    public Provider<Router> router;
    public Provider<Writer> writer;
    public Provider<Reader> reader;
    public Provider<Parser> parser;
    public Provider<Dispatcher> dispatcher;
    public Provider<Filter> filter;
    public Provider<Pipeline> pipeline;
    public Provider<Resolver> resolver;
    public Provider<Logger> logger;
    public Provider<Monitor> monitor;

    public ComponentWiring(ComponentModule module) {
        this.module = module;
        this.moduleProvider = new ModuleProvider(module);
        // Raw casts let moduleProvider pass as a plain Provider, and each typed null array only
        // selects which factory constructor overload runs.
        this.handler = CachedProvider.of(new SharedFactory((Provider) moduleProvider, (char[]) null));
        this.state = CachedProvider.of(new PairFactory((Provider) moduleProvider, handler, (short[]) null));
        this.timer = CachedProvider.of(TimerProvider.INSTANCE);
        this.cache = CachedProvider.of(new PairFactory((Provider) moduleProvider, timer, (char[]) null));
        this.name = CachedProvider.of(new NameFactory(moduleProvider));
        // This placeholder is handed to scheduler, router, dispatcher, filter and pipeline while
        // it is still unbound. It receives its delegate only near the end of the constructor.
        this.deferred = new DelegateProvider<>();
        this.executor = CachedProvider.of(ExecutorProvider.INSTANCE);
        this.scheduler = CachedProvider.of(new CoreFactory(state, deferred, timer, executor));
        // Router needs the handler, but the handler is built from the pipeline, which itself needs
        // router, so router gets this unbound placeholder instead.
        this.deferredHandler = new DelegateProvider<>();
        this.router = CachedProvider.of(new CoreFactory(state, deferred, deferredHandler, timer, null));
        this.writer = CachedProvider.of(new SharedFactory(state, (short[]) null));
        this.reader = CachedProvider.of(new SharedFactory(state));
        this.parser = CachedProvider.of(ParserProvider.INSTANCE);
        this.dispatcher = CachedProvider.of(new DispatchFactory(state, deferred, scheduler, executor, timer, parser));
        this.filter = CachedProvider.of(new PairFactory(state, (Provider) deferred, (int[]) null));
        Provider deferredView = CachedProvider.of(new SharedFactory((Provider) deferred, (byte[]) null));
        Provider linked = CachedProvider.of(new LinkFactory(scheduler, state, deferredView));
        this.pipeline = CachedProvider.of(new PipelineFactory(scheduler, deferred, router, writer, reader, dispatcher, filter, linked));
        this.resolver = CachedProvider.of(DefaultResolverProvider.INSTANCE);
        Provider defaults = CachedProvider.of(DefaultsProvider.INSTANCE);
        // This closes the first cycle: router takes deferredHandler, which will resolve to this
        // provider, which reads pipeline, which reads router.
        Provider handlerDelegate = CachedProvider.of(new PipelineFactory(moduleProvider, scheduler, pipeline, deferred, timer, resolver, executor, defaults, null));
        // The delegate providers break dependency cycles; each may be bound only once.
        if (deferredHandler.delegate != null) {
            throw new IllegalStateException();
        }
        deferredHandler.delegate = handlerDelegate;
        Provider nameDispatch = CachedProvider.of(new DispatchFactory(name, deferredHandler, timer, moduleProvider, handler, executor, null));
        // This closes the second cycle: deferred resolves to this provider, which goes through
        // nameDispatch to deferredHandler and so back to pipeline, which takes deferred.
        Provider deferredDelegate = CachedProvider.of(new LinkFactory(moduleProvider, cache, nameDispatch, null));
        if (deferred.delegate != null) {
            throw new IllegalStateException();
        }
        deferred.delegate = deferredDelegate;
        Provider moduleAdapter = CachedProvider.of(new ModuleAdapter((Provider) moduleProvider, (short[]) null));
        // Logger is created after both placeholders are bound, so every provider passed to it has
        // a delegate by the time it is wired.
        this.logger = CachedProvider.of(new LoggerFactory(state, deferred, deferredHandler, moduleAdapter, scheduler, timer, resolver, executor, parser));
        // The resulting provider is not kept.
        CachedProvider.of(new PairFactory(logger, moduleProvider));
        this.monitor = CachedProvider.of(new PairFactory((Provider) moduleProvider, state, (byte[]) null));
    }
}
