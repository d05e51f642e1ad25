package app.ads3;

/** Wraps a mediation network's banner adapter. */
public final class AdapterWrapper {
    public final MediationAdapter delegate;

    public AdapterWrapper(MediationAdapter delegate) {
        this.delegate = delegate;
    }
}
