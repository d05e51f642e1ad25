/*
 * A final holder built by CoreFactory's four-provider form: State, Timer and Executor values, plus
 * one Provider stored as a provider rather than as its value.
 */
package app.wiring;

import java.util.concurrent.Executor;

import inject.Provider;

public final class Scheduler {
    public final State state;
    public final Provider deferred;
    public final Timer timer;
    public final Executor executor;

    public Scheduler(State state, Provider deferred, Timer timer, Executor executor) {
        this.state = state;
        this.deferred = deferred;
        this.timer = timer;
        this.executor = executor;
    }
}
