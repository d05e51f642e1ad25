package app.ads3;

/** One ad request on its way through the mediation adapters. */
public final class AdTransaction {
    public final RequestHolder requestHolder;

    public AdTransaction(RequestHolder requestHolder) {
        this.requestHolder = requestHolder;
    }
}
