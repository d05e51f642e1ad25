package app.ads3;

/** Loads and renders an ad through a mediation adapter. */
public interface AdRenderer {
    Object loadAd(ConfigPair configPair, AdRequestInfo request, AdapterContext adapterCtx) throws AdRenderException, AdException;

    void renderAd(ConfigPair configPair, AdRequestInfo request, AdapterContext adapterCtx) throws AdRenderException;
}
