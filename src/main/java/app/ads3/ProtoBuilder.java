/*
 * A lite message with three int fields. create starts a Builder from the shared default instance,
 * and the static setters write fields directly on a given message.
 */
package app.ads3;

/** The version message that ComponentFactory builds: major and minor version and build variant. */
public final class ProtoBuilder extends GeneratedMessageLite<ProtoBuilder, Builder> {
    private static final ProtoBuilder DEFAULT_INSTANCE = new ProtoBuilder();
    public int majorVersion;
    public int minorVersion;
    public int variant;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Only method code 4 is answered, with a fresh empty instance; every other code gives
        // null.
        return method == 4 ? new ProtoBuilder() : null;
    }

    public static Builder create() {
        return new Builder<ProtoBuilder, Builder>(DEFAULT_INSTANCE);
    }

    public static void setMajorVersion(ProtoBuilder message, int majorVersion) {
        message.majorVersion = majorVersion;
    }

    public static void setMinorVersion(ProtoBuilder message, int minorVersion) {
        message.minorVersion = minorVersion;
    }

    public static void setVariant(ProtoBuilder message, int variant) {
        message.variant = variant;
    }
}
