package app.ads3;

/** The target of an AdEventRecord; a message with no fields of its own. */
public final class AdTarget extends GeneratedMessageLite<AdTarget, Builder> {
    private static final AdTarget DEFAULT_INSTANCE = new AdTarget();

    static {
        GeneratedMessageLite.registerDefaultInstance(AdTarget.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new AdTarget() : null;
    }

    public static AdTarget getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
