package app.ads3;

/**
 * Builds a new MessageDispatcher on every get(); nothing is cached between calls.
 */
public final class AdBundleSupplier implements Supplier {
    public final Provider<PingQueue> contextProvider;
    public final Provider<PingSender> settingsProvider;
    public final Provider<AdConfiguration> cacheProvider;
    public final Provider<AdRequestParams> requestProvider;

    public AdBundleSupplier(Provider<PingQueue> contextProvider, Provider<PingSender> settingsProvider, Provider<AdConfiguration> cacheProvider, Provider<AdRequestParams> requestProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        PingQueue context = contextProvider.get();
        PingSender settings = settingsProvider.get();
        // The cache and request providers must be these concrete provider types, or the casts
        // throw ClassCastException.
        AdConfiguration cache = ((AdConfigurationModule) cacheProvider).provide();
        AdRequestParams request = ((AdRequestParamsModule) requestProvider).provide();
        return new MessageDispatcher(context, settings, cache, request);
    }
}
