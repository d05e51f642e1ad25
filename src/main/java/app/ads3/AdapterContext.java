package app.ads3;

/** A mediation adapter with the callback it reports to and the id of the adapter. */
public final class AdapterContext<A, C> {
    public final A adapter;
    public final C callback;
    public final String adapterId;

    public AdapterContext(A adapter, C callback, String adapterId) {
        this.adapter = adapter;
        this.callback = callback;
        this.adapterId = adapterId;
    }
}
