package app.ads3;

/** One item of a SettingsList; a message with no fields of its own. */
public final class SettingsItem extends GeneratedMessageLite<SettingsItem, Builder> {
    private static final SettingsItem DEFAULT_INSTANCE = new SettingsItem();

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsItem.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new SettingsItem() : null;
    }
}
