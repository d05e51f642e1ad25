package app.ads3;

/**
 * canHandle decides whether this handler applies, and loadAd returns the ad as a ListenableFuture.
 */
public interface AdRequestHandler<AdT> {
    boolean canHandle(RequestContext request, AdResponse response);
    ListenableFuture<AdT> loadAd(RequestContext request, AdResponse response);
}
