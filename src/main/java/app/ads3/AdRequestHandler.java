package app.ads3;

/**
 * canHandle decides whether this handler applies, and loadAd returns the ad as a FutureResult.
 */
public interface AdRequestHandler<AdT> {
    boolean canHandle(AdTransaction appInfo, AdConfig request);
    FutureResult<AdT> loadAd(AdTransaction appInfo, AdConfig request);
}
