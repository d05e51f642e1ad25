package app.ads3;

import android.content.Context;

import java.util.HashMap;

/**
 * Keeps one LoaderPair per ad format type, built on first request and reused for the life of this
 * cache.
 */
public final class AdObjectCache {
    public final HashMap<AdFormatType, LoaderPair<?, ?>> cache = new HashMap();

    /**
     * Later calls for the same type return the first pair even when context, config or listener
     * differ. The unchecked casts rely on the caller's type parameters.
     */
    public final <R extends AdComponent<AdT>, AdT extends LoadedAd> LoaderPair<R, AdT> getOrCreate(AdFormatType adType, Context context, LoaderConfig config, PreloadListener listener) {
        LoaderPair<R, AdT> pair;
        LoaderPair<?, ?> existing = cache.get(adType);
        if (existing == null) {
            AdFormatConfig cachedAd;
            // Each supported format reads max size, min size, timeout, mode, policy and strategy
            // from the flag registry only when its pair is first built. Later flag changes never
            // reach a cached pair, and intValue() throws if a key has no value.
            if (adType == AdFormatType.Rewarded) {
                CookieIntKey firstKey = CookieKeys.REWARDED_MAX_SIZE;
                FlagRegistry flags = FlagRegistry.INSTANCE;
                int t1 = flags.flags.get(firstKey).intValue();
                CookieIntKey secondKey = CookieKeys.REWARDED_MIN_SIZE;
                int t2 = flags.flags.get(secondKey).intValue();
                CookieIntKey thirdKey = CookieKeys.REWARDED_TIMEOUT;
                int t3 = flags.flags.get(thirdKey).intValue();
                CookieKey firstIdKey = CookieKeys.REWARDED_MODE;
                String id1 = flags.flags.get(firstIdKey);
                CookieKey secondIdKey = CookieKeys.REWARDED_POLICY;
                String id2 = flags.flags.get(secondIdKey);
                CookieKey thirdIdKey = CookieKeys.REWARDED_STRATEGY;
                String id3 = flags.flags.get(thirdIdKey);
                cachedAd = new AdFormatConfig(context, adType, t1, t2, t3, id1, id2, id3);
            } else if (adType == AdFormatType.Interstitial) {
                CookieIntKey firstKey2 = CookieKeys.INTERSTITIAL_MAX_SIZE;
                FlagRegistry flags2 = FlagRegistry.INSTANCE;
                int t1_2 = flags2.flags.get(firstKey2).intValue();
                CookieIntKey secondKey2 = CookieKeys.INTERSTITIAL_MIN_SIZE;
                int t2_2 = flags2.flags.get(secondKey2).intValue();
                CookieIntKey thirdKey2 = CookieKeys.INTERSTITIAL_TIMEOUT;
                int t3_2 = flags2.flags.get(thirdKey2).intValue();
                CookieKey firstIdKey2 = CookieKeys.INTERSTITIAL_MODE;
                String id1_2 = flags2.flags.get(firstIdKey2);
                CookieKey secondIdKey2 = CookieKeys.INTERSTITIAL_POLICY;
                String id2_2 = flags2.flags.get(secondIdKey2);
                CookieKey thirdIdKey2 = CookieKeys.INTERSTITIAL_STRATEGY;
                String id3_2 = flags2.flags.get(thirdIdKey2);
                cachedAd = new AdFormatConfig(context, adType, t1_2, t2_2, t3_2, id1_2, id2_2, id3_2);
            } else if (adType == AdFormatType.AppOpen) {
                CookieIntKey firstKey3 = CookieKeys.APP_OPEN_MAX_SIZE;
                FlagRegistry flags3 = FlagRegistry.INSTANCE;
                int t1_3 = flags3.flags.get(firstKey3).intValue();
                CookieIntKey secondKey3 = CookieKeys.APP_OPEN_MIN_SIZE;
                int t2_3 = flags3.flags.get(secondKey3).intValue();
                CookieIntKey thirdKey3 = CookieKeys.APP_OPEN_TIMEOUT;
                int t3_3 = flags3.flags.get(thirdKey3).intValue();
                CookieKey firstIdKey3 = CookieKeys.APP_OPEN_MODE;
                String id1_3 = flags3.flags.get(firstIdKey3);
                CookieKey secondIdKey3 = CookieKeys.APP_OPEN_POLICY;
                String id2_3 = flags3.flags.get(secondIdKey3);
                CookieKey thirdIdKey3 = CookieKeys.APP_OPEN_STRATEGY;
                String id3_3 = flags3.flags.get(thirdIdKey3);
                cachedAd = new AdFormatConfig(context, adType, t1_3, t2_3, t3_3, id1_3, id2_3, id3_3);
            } else {
                // Other format types get a null config, but a pool and consumer are still built
                // and cached for them.
                cachedAd = null;
            }
            AdPool adContainer = new AdPool(cachedAd);
            PoolConsumer consumer = new PoolConsumer(adContainer, config, listener);
            LoaderPair<R, AdT> pair2 = new LoaderPair<>(adContainer, consumer);
            // Cached before returning, so every later call for this type returns this same pair.
            cache.put(adType, pair2);
            pair = (LoaderPair<R, AdT>) pair2;
        } else {
            pair = (LoaderPair<R, AdT>) existing;
        }
        return pair;
    }
}
