/*
 * Caches one pool-and-consumer pair per ad format type and builds it on the first request for that
 * type. For rewarded, interstitial and app-open formats the pool settings are read from the flag
 * registry. Any other type gets a pool with a null format config. Later calls return the cached
 * pair unchanged.
 */
package app.ads3;

import android.content.Context;

import java.util.HashMap;

public final class AdObjectCache {
    /**
     * Keyed by format type; this class only adds entries and never replaces or removes them.
     */
    public final HashMap<AdFormatType, LoaderPair<?, ?>> cache = new HashMap();

    /**
     * The context, loader config and listener are used only when the pair is first built. On later
     * calls for the same type they are ignored and the earlier pair is returned.
     */
    public final <R extends AdComponent<AdT>, AdT extends LoadedAd> LoaderPair<R, AdT> getOrCreate(AdFormatType adType, Context context, LoaderConfig config, PreloadListener listener) {
        LoaderPair<R, AdT> pair;
        LoaderPair<?, ?> existing = cache.get(adType);
        if (existing == null) {
            AdFormatConfig formatConfig;
            // Each branch reads six flags for its format. Max size, min size and timeout are
            // unboxed with intValue, and mode, policy and strategy are passed as they are.
            if (adType == AdFormatType.Rewarded) {
                FlagRegistry flags = FlagRegistry.INSTANCE;
                formatConfig = new AdFormatConfig(context, adType,
                        flags.flags.get(CookieKeys.REWARDED_MAX_SIZE).intValue(),
                        flags.flags.get(CookieKeys.REWARDED_MIN_SIZE).intValue(),
                        flags.flags.get(CookieKeys.REWARDED_TIMEOUT).intValue(),
                        flags.flags.get(CookieKeys.REWARDED_MODE),
                        flags.flags.get(CookieKeys.REWARDED_POLICY),
                        flags.flags.get(CookieKeys.REWARDED_STRATEGY));
            } else if (adType == AdFormatType.Interstitial) {
                FlagRegistry flags = FlagRegistry.INSTANCE;
                formatConfig = new AdFormatConfig(context, adType,
                        flags.flags.get(CookieKeys.INTERSTITIAL_MAX_SIZE).intValue(),
                        flags.flags.get(CookieKeys.INTERSTITIAL_MIN_SIZE).intValue(),
                        flags.flags.get(CookieKeys.INTERSTITIAL_TIMEOUT).intValue(),
                        flags.flags.get(CookieKeys.INTERSTITIAL_MODE),
                        flags.flags.get(CookieKeys.INTERSTITIAL_POLICY),
                        flags.flags.get(CookieKeys.INTERSTITIAL_STRATEGY));
            } else if (adType == AdFormatType.AppOpen) {
                FlagRegistry flags = FlagRegistry.INSTANCE;
                formatConfig = new AdFormatConfig(context, adType,
                        flags.flags.get(CookieKeys.APP_OPEN_MAX_SIZE).intValue(),
                        flags.flags.get(CookieKeys.APP_OPEN_MIN_SIZE).intValue(),
                        flags.flags.get(CookieKeys.APP_OPEN_TIMEOUT).intValue(),
                        flags.flags.get(CookieKeys.APP_OPEN_MODE),
                        flags.flags.get(CookieKeys.APP_OPEN_POLICY),
                        flags.flags.get(CookieKeys.APP_OPEN_STRATEGY));
            } else {
                // A format without flag settings is still given a pool and cached, only with no
                // format config.
                formatConfig = null;
            }
            AdPool pool = new AdPool(formatConfig);
            PoolConsumer consumer = new PoolConsumer(pool, config, listener);
            pair = new LoaderPair<>(pool, consumer);
            cache.put(adType, pair);
        } else {
            // Unchecked cast: the caller's type arguments are assumed to match the ones the pair
            // was first built with, and a mismatch surfaces later as a ClassCastException at the
            // use site.
            pair = (LoaderPair<R, AdT>) existing;
        }
        return pair;
    }
}
