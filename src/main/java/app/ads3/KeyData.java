package app.ads3;

/** The key that KeyTemplateManager creates: its key format and the key version. */
public final class KeyData extends GeneratedMessageLite<KeyData, Builder> implements KeyMessage {
    public static final String TYPE_URL = KeyData.class.getName();
    public static final KeyData DEFAULT_INSTANCE = new KeyData();
    public KeyFormat params;
    public int version;

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new KeyData() : null;
    }

    public static Builder newBuilder() {
        return new Builder<>(DEFAULT_INSTANCE);
    }

    public static void setParams(KeyData key, KeyFormat params) {
        key.params = params;
    }

    // Keys are made at version 0.
    public static void setVersion(KeyData key) {
        key.version = 0;
    }
}
