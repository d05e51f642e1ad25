package app.ads3;

/** A message with no fields of its own, built by ConfigBuilder and ConfigBuilder2. */
public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, ConfigBuilder> {
    private static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new ConfigMessage() : null;
    }

    public static ConfigMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
