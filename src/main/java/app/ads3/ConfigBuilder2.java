/*
 * Builder for ConfigMessage in which both constructors start from the message's default instance.
 */
package app.ads3;

public final class ConfigBuilder2 extends Builder<ConfigMessage, ConfigBuilder2> {

    public ConfigBuilder2() {
        super(ConfigMessage.getDefaultInstance());
    }

    // The token only distinguishes this constructor.
    public ConfigBuilder2(BuilderMarker token) {
        super(ConfigMessage.getDefaultInstance());
    }
}
