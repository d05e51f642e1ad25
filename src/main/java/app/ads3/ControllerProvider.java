package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class ControllerProvider implements Supplier<AdController> {
    public final InstanceProvider<AdSource> sourceProvider;
    public final InstanceProvider<AdLoader> loaderProvider;
    public final InstanceProvider<AdConfigSource> configProvider;
    public final InstanceProvider<ScheduledExecutorService> executorProvider;
    public final InstanceProvider<TimeSource> timeSourceProvider;

    public ControllerProvider(InstanceProvider sourceProvider, InstanceProvider loaderProvider, InstanceProvider configProvider, InstanceProvider executorProvider) {
        TimeSourceFactory timeSourceFactory = SharedFactories.timeSourceFactory;
        this.sourceProvider = sourceProvider;
        this.loaderProvider = loaderProvider;
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
        this.timeSourceProvider = timeSourceFactory;
    }

    @Override
    public final AdController get() {
        AdSource source = this.sourceProvider.get();
        AdLoader loader = ((AdLoaderProvider) this.loaderProvider).get();
        AdConfigSource config = this.configProvider.get();
        ScheduledExecutorService executor = this.executorProvider.get();
        Clock2 clock = DefaultClock.INSTANCE;
        Preconditions2.checkNotNull(clock);
        return new AdController(source, loader, config, executor, clock);
    }
}
