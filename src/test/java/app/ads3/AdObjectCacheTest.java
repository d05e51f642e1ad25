/*
 * Checks that AdObjectCache builds one loader pair per ad format, with pool size taken from the
 * flag at creation, and hands back the same pair on later calls.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdObjectCacheTest {
    @Test
    public void buildsOnePairPerFormatFromTheFlagsAndReusesIt() {
        AdObjectCache cache = new AdObjectCache();
        LoaderConfig config = new LoaderConfig(new LoadPipeline(null));
        FlagRegistry.INSTANCE.flags.set(CookieKeys.REWARDED_MAX_SIZE, 7);
        LoaderPair<?, ?> rewarded = cache.getOrCreate(AdFormatType.Rewarded, null, config, null);
        // The flag is reset right away, so maxSize 7 below shows it was read when the pair was
        // built.
        FlagRegistry.INSTANCE.flags.set(CookieKeys.REWARDED_MAX_SIZE, CookieKeys.REWARDED_MAX_SIZE.defaultValue);

        assertSame(rewarded, cache.getOrCreate(AdFormatType.Rewarded, null, null, null));
        assertEquals(7, rewarded.pool.config.maxSize);
        assertSame(config.engine, rewarded.loader.engine);
        assertEquals(AdFormatType.Interstitial, cache.getOrCreate(AdFormatType.Interstitial, null, config, null).pool.config.type);
    }
}
