package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

public class AdObjectCacheTest {
    private final FlagRegistry.Values flags = FlagRegistry.INSTANCE.flags;

    @After
    public void resetFlags() {
        flags.set(CookieKeys.REWARDED_MAX_SIZE, CookieKeys.REWARDED_MAX_SIZE.defaultValue);
        flags.set(CookieKeys.INTERSTITIAL_POLICY, CookieKeys.INTERSTITIAL_POLICY.defaultValue);
    }

    @Test
    public void buildsOnePairPerFormatFromTheFlagsAndReusesIt() {
        AdObjectCache cache = new AdObjectCache();
        LoaderConfig config = new LoaderConfig(new LoadPipeline(new PipelineSettings()));
        flags.set(CookieKeys.REWARDED_MAX_SIZE, 7);
        flags.set(CookieKeys.INTERSTITIAL_POLICY, "fifo");

        LoaderPair<?, ?> rewarded = cache.getOrCreate(AdFormatType.Rewarded, null, config, null);
        LoaderPair<?, ?> interstitial = cache.getOrCreate(AdFormatType.Interstitial, null, config, null);
        flags.set(CookieKeys.REWARDED_MAX_SIZE, 9);

        assertSame(rewarded, cache.getOrCreate(AdFormatType.Rewarded, null, null, null));
        assertNotSame(rewarded, interstitial);
        assertEquals(7, rewarded.request.config.maxSize);
        assertEquals(AdFormatType.Rewarded, rewarded.request.config.type);
        assertEquals("fifo", interstitial.request.config.policy);
        assertSame(config.engine, rewarded.loader.engine);
        assertSame(rewarded.request, ((PoolConsumer) rewarded.loader).pool);
    }

    @Test
    public void otherFormatsGetAPoolWithoutConfig() {
        LoaderPair<?, ?> banner = new AdObjectCache().getOrCreate(AdFormatType.Banner, null, new LoaderConfig(null), null);

        assertNull(banner.request.config);
    }
}
