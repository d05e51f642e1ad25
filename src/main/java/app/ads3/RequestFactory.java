/*
 * Builds a new AdRequestReporter on each get, from the configuration, the ad unit id, a clock and
 * the request parameters. Only clockSource is read through Provider.get. The other three are cast
 * to their module classes, so any other provider type fails with ClassCastException.
 */
package app.ads3;

public final class RequestFactory implements Supplier<AdRequestReporter> {
    public final Provider<AdConfiguration> settings;
    public final Provider<String> keyProvider;
    public final Provider<Clock> clockSource;
    public final Provider<AdRequestParams> signalSource;

    public RequestFactory(Provider<AdConfiguration> settings, Provider<String> keyProvider, Provider<Clock> clockSource, Provider<AdRequestParams> signalSource) {
        this.settings = settings;
        this.keyProvider = keyProvider;
        this.clockSource = clockSource;
        this.signalSource = signalSource;
    }

    @Override
    public final AdRequestReporter get() {
        // The ad unit id is read from the module's adUnit field rather than through get.
        return new AdRequestReporter(((AdConfigurationModule) this.settings).provide(), ((AdUnitModule) this.keyProvider).adUnit.adUnitId, this.clockSource.get(), ((AdRequestParamsModule) this.signalSource).provide());
    }
}
