/*
 * Creates a new PlaybackService on every get() call. Each one gets its own fresh RequestScope, the
 * context, executor and parallelism count read from the three stored providers, and the shared
 * DefaultClock instance.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class PlayerServiceFactory implements Supplier {
    public final Provider<Context> contextProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<Integer> parallelismProvider;

    @Override
    public final Object get() {
        RequestScope scope = new RequestScope();
        // The providers are cast to ContextModule and IntProvider; any other implementation
        // throws ClassCastException.
        Context context = ((ContextModule) this.contextProvider).getContext();
        ScheduledExecutorService executor = this.executorProvider.get();
        Clock clock = DefaultClock.INSTANCE;
        // The clock singleton is checked before use, so a missing instance shows up here rather
        // than inside PlaybackService.
        Preconditions.checkNotNull(clock);
        return new PlaybackService(scope, context, executor, clock, ((IntProvider) this.parallelismProvider).get());
    }

    public PlayerServiceFactory(Provider context, Provider executor, Provider parallelism) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.parallelismProvider = parallelism;
    }
}
