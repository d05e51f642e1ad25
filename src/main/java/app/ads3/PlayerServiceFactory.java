package app.ads3;

import android.content.Context;

import java.util.concurrent.ScheduledExecutorService;

public final class PlayerServiceFactory implements InstanceFactory {
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<ScheduledExecutorService> executorProvider;
    public final InstanceProvider<Integer> parallelismProvider;

    /**
     * Each call builds a new PlaybackService with a fresh RequestScope. The clock is always the
     * shared DefaultClock.
     */
    @Override
    public final Object create() {
        RequestScope scope = new RequestScope();
        // The providers are cast to ContextHolder2 and IntProvider; any other implementation
        // throws ClassCastException.
        Context context = ((ContextHolder2) this.contextProvider).getContext();
        ScheduledExecutorService executor = this.executorProvider.get();
        Clock2 clock = DefaultClock.INSTANCE;
        Preconditions2.checkNotNull(clock);
        return new PlaybackService(scope, context, executor, clock, ((IntProvider) this.parallelismProvider).get());
    }

    public PlayerServiceFactory(InstanceProvider context, InstanceProvider executor, InstanceProvider parallelism) {
        this.contextProvider = context;
        this.executorProvider = executor;
        this.parallelismProvider = parallelism;
    }
}
