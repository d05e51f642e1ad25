/*
 * An immutable pair of an AdLoader and an AdPool, typed so that the loader's component type and ad
 * type stay linked.
 */
package app.ads3;

public final class LoaderPair<R extends AdComponent<AdT>, AdT extends LoadedAd> {
    public final AdLoader<R, AdT> loader;
    public final AdPool pool;

    public LoaderPair(AdPool pool, AdLoader<R, AdT> loader) {
        this.pool = pool;
        this.loader = loader;
    }
}
