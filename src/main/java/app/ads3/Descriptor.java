package app.ads3;

/** The builder of a Trigger that a command writes its result into. */
public final class Descriptor extends Builder<Trigger, Descriptor> {
    public Descriptor() {
        super(Trigger.getDefaultInstance());
    }
}
