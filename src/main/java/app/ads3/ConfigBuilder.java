/*
 * Builder for ConfigMessage; both constructors start from its default instance and ignore the
 * marker argument.
 */
package app.ads3;

public final class ConfigBuilder extends Builder<ConfigMessage, ConfigBuilder> {
    public ConfigBuilder() {
        super(ConfigMessage.getDefaultInstance());
    }

    public ConfigBuilder(BuilderMarker access) {
        super(ConfigMessage.getDefaultInstance());
    }
}
