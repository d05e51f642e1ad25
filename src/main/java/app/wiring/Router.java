/*
 * A final holder built by CoreFactory's Void form: the shared State and Timer, plus two Providers
 * stored as providers rather than as resolved values.
 */
package app.wiring;

import inject.Provider;

public final class Router {
    public final State state;
    public final Provider deferred;
    public final Provider deferredHandler;
    public final Timer timer;

    public Router(State state, Provider deferred, Provider deferredHandler, Timer timer) {
        this.state = state;
        this.deferred = deferred;
        this.deferredHandler = deferredHandler;
        this.timer = timer;
    }
}
