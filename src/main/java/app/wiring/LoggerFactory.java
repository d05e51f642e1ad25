/*
 * A provider that, on each get, resolves its nine providers through DelegateProvider.valuesOf and
 * passes the results by position to a new Logger.
 */
package app.wiring;

import java.util.List;
import java.util.concurrent.Executor;

import inject.DelegateProvider;
import inject.Provider;
import parsing.Parser;

public final class LoggerFactory implements Provider<Logger> {
    private final Provider[] providers;

    public LoggerFactory(Provider state, Provider deferred, Provider deferredHandler, Provider moduleAdapter, Provider scheduler, Provider timer, Provider resolver, Provider executor, Provider parser) {
        providers = new Provider[] {state, deferred, deferredHandler, moduleAdapter, scheduler, timer, resolver, executor, parser};
    }

    @Override
    public Logger get() {
        List<Object> values = DelegateProvider.valuesOf(providers);
        // The array order must match Logger's parameters. A wrong-typed value in a cast slot
        // throws ClassCastException, while slot 3 is passed uncast and accepts anything.
        return new Logger((State) values.get(0), (Provider) values.get(1), (Provider) values.get(2), values.get(3), (Scheduler) values.get(4), (Timer) values.get(5), (Resolver) values.get(6), (Executor) values.get(7), (Parser) values.get(8));
    }
}
