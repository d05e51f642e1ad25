package app.ads3;

public final class SettingsConfigSupplier implements Provider<SettingsConfig> {
    public final SettingsConfig settingsConfig;

    public SettingsConfigSupplier(SettingsConfig settingsConfig) {
        this.settingsConfig = settingsConfig;
    }

    public SettingsConfig provide() {
        return settingsConfig;
    }

    @Override
    public SettingsConfig get() {
        return settingsConfig;
    }
}
