package app.ads3;

/** Builds the components of a loaded ad; handed in by the component graph that creates the renderer. */
public interface AdFactory {
    ServiceLocator createAd(AdLoadRequest request, AdViewParams params);
}
