package app.ads3;

/** Starts a mediation adapter for a request and builds the ad object it serves. */
public interface AdapterLoader {
    void initializeAd(AdTransaction appInfo, AdConfig request, AdapterContext listener) throws AdapterException;

    Object execute(AdTransaction appInfo, AdConfig request, AdapterContext listener) throws AdapterException, AdLoadException;
}
