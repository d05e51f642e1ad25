/*
 * Builds a new MessageDispatcher on each get call from four providers. The ping queue and sender
 * come from their get methods, while the configuration and request params come from provide on the
 * concrete module types.
 */
package app.ads3;

public final class AdBundleSupplier implements Supplier {
    public final Provider<PingQueue> pingQueueProvider;
    public final Provider<PingSender> pingSenderProvider;
    public final Provider<AdConfiguration> configurationProvider;
    public final Provider<AdRequestParams> paramsProvider;

    public AdBundleSupplier(Provider<PingQueue> pingQueueProvider, Provider<PingSender> pingSenderProvider, Provider<AdConfiguration> configurationProvider, Provider<AdRequestParams> paramsProvider) {
        this.pingQueueProvider = pingQueueProvider;
        this.pingSenderProvider = pingSenderProvider;
        this.configurationProvider = configurationProvider;
        this.paramsProvider = paramsProvider;
    }

    @Override
    public final Object get() {
        // The providers are queried in a fixed order: queue, sender, configuration, then params.
        // Nothing is cached, so two calls yield two separate dispatchers.
        PingQueue pingQueue = pingQueueProvider.get();
        PingSender pingSender = pingSenderProvider.get();
        // The configuration and params providers must be these concrete provider types, or the
        // casts throw ClassCastException.
        AdConfiguration configuration = ((AdConfigurationModule) configurationProvider).provide();
        AdRequestParams params = ((AdRequestParamsModule) paramsProvider).provide();
        return new MessageDispatcher(pingQueue, pingSender, configuration, params);
    }
}
