package app.ads3;

/** Hands a child component the parent it belongs to. */
public final class ParentModule implements Provider<NamedComponent> {
    public final NamedComponent parent;

    public ParentModule(NamedComponent parent) {
        this.parent = parent;
    }

    @Override
    public NamedComponent get() {
        return parent;
    }
}
