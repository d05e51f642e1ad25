package app.ads3;

/** A message holding one state; ReflectiveSetter sets 2 for a true result and 1 for false. */
public final class Trigger extends GeneratedMessageLite<Trigger, Descriptor> {
    private static final Trigger DEFAULT_INSTANCE = new Trigger();
    public int state;

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new Trigger() : null;
    }

    public static Trigger getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setState(Trigger trigger, int state) {
        trigger.state = state;
    }
}
