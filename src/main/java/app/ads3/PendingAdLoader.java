package app.ads3;

/** Loads through an adapter once the component built around it has given its event source. */
public final class PendingAdLoader {
    public final AdConfig request;
    public final AdapterProxy adapter;
    public final boolean preloaded;
    public Object eventSource;

    public PendingAdLoader(AdConfig request, AdapterProxy adapter, boolean preloaded) {
        this.request = request;
        this.adapter = adapter;
        this.preloaded = preloaded;
    }
}
