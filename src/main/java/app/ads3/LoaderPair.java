package app.ads3;

public final class LoaderPair<R extends AdComponent<AdT>, AdT extends LoadedAd> {
    public final AdLoader<R, AdT> loader;
    public final AdPool request;

    public LoaderPair(AdPool adRequest, AdLoader<R, AdT> adLoader) {
        this.request = adRequest;
        this.loader = adLoader;
    }
}
