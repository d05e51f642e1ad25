/*
 * Supplies a new AdController on each get call, asking all four injected providers again every
 * time and pairing their results with DefaultClock's single instance. The time-source provider is
 * filled from the shared factory at construction.
 */
package app.ads3;

import java.util.concurrent.ScheduledExecutorService;

public final class ControllerProvider implements Supplier<AdController> {
    public final Provider<AdSource> sourceProvider;
    public final Provider<AdLoader> loaderProvider;
    public final Provider<AdConfigSource> configProvider;
    public final Provider<ScheduledExecutorService> executorProvider;
    public final Provider<Clock> timeSourceProvider;

    public ControllerProvider(Provider sourceProvider, Provider loaderProvider, Provider configProvider, Provider executorProvider) {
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
        // The loader provider must really be an AdLoaderProvider, or this cast throws
        // ClassCastException.
        AdLoader loader = ((AdLoaderProvider) this.loaderProvider).get();
        AdConfigSource config = this.configProvider.get();
        ScheduledExecutorService executor = this.executorProvider.get();
        Clock clock = DefaultClock.INSTANCE;
        Preconditions.checkNotNull(clock);
        return new AdController(source, loader, config, executor, clock);
    }
}
