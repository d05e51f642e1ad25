/*
 * An AdLoader bound to one AdPool that reports to a PreloadListener; it passes the config's engine
 * up to AdLoader.
 */
package app.ads3;

/** The loader of one format's pool. */
public final class PoolConsumer extends AdLoader {
    public final AdPool pool;
    public final PreloadListener listener;

    public PoolConsumer(AdPool pool, LoaderConfig config, PreloadListener listener) {
        super(config.engine);
        this.pool = pool;
        this.listener = listener;
    }
}
