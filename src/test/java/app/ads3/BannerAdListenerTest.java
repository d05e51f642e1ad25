package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BannerAdListenerTest {
    @Test
    public void forwardsFailureSuccessAndCloseToTheCallback() throws Exception {
        AdapterCallback callback = new AdapterCallback(null, 0);
        BannerAdListener listener = new BannerAdListener(new AdapterContext<>(null, callback, "net"));
        LoadedAd ad = new LoadedAd() {};

        listener.onLoadFailed("timeout");
        listener.onSuccess(ad);
        listener.onClosed();

        assertEquals(0, callback.failureCode);
        assertEquals("Adapter returned null.", callback.failure);
        assertSame(ad, callback.ad);
        assertTrue(callback.closed);
    }
}
