package app.ads3;

/** One adapter's request: the transaction, its ad config and the adapter that serves it. */
public final class RequestContext {
    public final AdTransaction transaction;
    public final AdConfig config;
    public final String adapterId;

    public RequestContext(AdTransaction transaction, AdConfig config, String adapterId) {
        this.transaction = transaction;
        this.config = config;
        this.adapterId = adapterId;
    }
}
