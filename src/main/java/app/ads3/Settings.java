package app.ads3;

/** A message with no fields of its own; DEFAULT is the default instance that SessionConfig shares. */
public final class Settings extends GeneratedMessageLite<Settings, SettingsBuilder> implements SettingsHolder {
    public static final Settings DEFAULT = new Settings();

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new Settings() : null;
    }

    public static Settings getDefaultInstance() {
        return DEFAULT;
    }

    // Sets every field of settings back to its default value.
    public static void resetFields(Settings settings) {
        GeneratedMessageLite.copyFields(DEFAULT, settings);
    }
}
