package app.ads3;

public final class AdConfigurationModule implements Provider<AdConfiguration> {
    public final AdConfiguration configuration;

    public AdConfigurationModule(AdConfiguration configuration) {
        this.configuration = configuration;
    }

    public AdConfiguration provide() {
        return configuration;
    }

    @Override
    public AdConfiguration get() {
        return configuration;
    }
}
