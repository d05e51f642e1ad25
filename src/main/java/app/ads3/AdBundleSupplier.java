package app.ads3;

/**
 * Builds a new MessageDispatcher on every get(); nothing is cached between calls.
 */
public final class AdBundleSupplier implements Supplier {
    public final Provider<AdSessionContext> contextProvider;
    public final Provider<AdSettings> settingsProvider;
    public final Provider<AdResponse> cacheProvider;
    public final Provider<RequestInfo> requestProvider;

    public AdBundleSupplier(Provider<AdSessionContext> contextProvider, Provider<AdSettings> settingsProvider, Provider<AdResponse> cacheProvider, Provider<RequestInfo> requestProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.cacheProvider = cacheProvider;
        this.requestProvider = requestProvider;
    }

    @Override
    public final Object get() {
        AdSessionContext context = contextProvider.get();
        AdSettings settings = settingsProvider.get();
        // The cache and request providers must be these concrete provider types, or the casts
        // throw ClassCastException.
        AdResponse cache = ((AdResponseProvider) cacheProvider).provide();
        RequestInfo request = ((RequestInfoProvider) requestProvider).provide();
        return new MessageDispatcher(context, settings, cache, request);
    }
}
