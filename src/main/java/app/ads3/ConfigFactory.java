/*
 * Returns the server config by casting the provider to ServerConfigModule and calling its get; any
 * other provider type throws ClassCastException.
 */
package app.ads3;

public final class ConfigFactory implements Supplier {
    public final Provider<ServerConfig> provider;

    public ConfigFactory(Provider provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return ((ServerConfigModule) this.provider).get();
    }
}
