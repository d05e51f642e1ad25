package app.ads3;

public final class RequestFactory implements Supplier<AdRequestReporter> {
    public final Provider<AdConfiguration> settings;
    public final Provider<String> keyProvider;
    public final Provider<Clock> clockSource;
    public final Provider<AdRequestParams> signalSource;

    public RequestFactory(Provider<AdConfiguration> provider, Provider<String> provider2, Provider<Clock> provider3, Provider<AdRequestParams> provider4) {
        this.settings = provider;
        this.keyProvider = provider2;
        this.clockSource = provider3;
        this.signalSource = provider4;
    }

    @Override
    public final AdRequestReporter get() {
        return new AdRequestReporter(((AdConfigurationModule) this.settings).provide(), ((AdUnitModule) this.keyProvider).adUnit.adUnitId, this.clockSource.get(), ((AdRequestParamsModule) this.signalSource).provide());
    }
}
