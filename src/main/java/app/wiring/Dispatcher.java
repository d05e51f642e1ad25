/*
 * A plain holder built by DispatchFactory for the shared State, Scheduler, Timer and Parser, an
 * Executor, and a Provider kept as a provider rather than as its value. Every field is final and
 * is stored without null checks.
 */
package app.wiring;

import java.util.concurrent.Executor;

import inject.Provider;
import parsing.Parser;

public final class Dispatcher {
    public final State state;
    public final Provider deferred;
    public final Scheduler scheduler;
    public final Executor executor;
    public final Timer timer;
    public final Parser parser;

    public Dispatcher(State state, Provider deferred, Scheduler scheduler, Executor executor, Timer timer, Parser parser) {
        this.state = state;
        this.deferred = deferred;
        this.scheduler = scheduler;
        this.executor = executor;
        this.timer = timer;
        this.parser = parser;
    }
}
