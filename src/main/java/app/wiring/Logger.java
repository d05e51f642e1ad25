/*
 * A holder for nine collaborators, built positionally by LoggerFactory: wiring objects such as
 * State, Scheduler, Timer, Resolver, Executor and Parser, plus two Providers kept unresolved.
 * Fields are final and set once without checks.
 */
package app.wiring;

import java.util.concurrent.Executor;

import inject.Provider;
import parsing.Parser;

public final class Logger {
    public final State state;
    public final Provider deferred;
    public final Provider deferredHandler;
    /**
     * Typed as Object, so LoggerFactory passes this value through without a cast.
     */
    public final Object moduleAdapter;
    public final Scheduler scheduler;
    public final Timer timer;
    public final Resolver resolver;
    public final Executor executor;
    public final Parser parser;

    public Logger(State state, Provider deferred, Provider deferredHandler, Object moduleAdapter, Scheduler scheduler, Timer timer, Resolver resolver, Executor executor, Parser parser) {
        this.state = state;
        this.deferred = deferred;
        this.deferredHandler = deferredHandler;
        this.moduleAdapter = moduleAdapter;
        this.scheduler = scheduler;
        this.timer = timer;
        this.resolver = resolver;
        this.executor = executor;
        this.parser = parser;
    }
}
