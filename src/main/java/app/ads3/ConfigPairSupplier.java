package app.ads3;

public final class ConfigPairSupplier implements Provider<ConfigPair> {
    public final ConfigPair configPair;

    public ConfigPairSupplier(ConfigPair configPair) {
        this.configPair = configPair;
    }

    public ConfigPair provide() {
        return configPair;
    }

    @Override
    public ConfigPair get() {
        return configPair;
    }
}
