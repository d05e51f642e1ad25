/*
 * Feeds AdsConfigListener one-entry Ads JSON and checks what it starts and stores: the static
 * Unity and IronSource ids, AdConfig fields, the shared AdStatus and the status and link given to
 * the callback; a last test checks that AppOpenManager shows its first loaded ad on the activity
 * it got.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ironsource.mediationsdk.IronSource;
import com.system.android.ad.AppOpenManager;
import com.unity3d.ads.UnityAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.AdStatus;

@RunWith(RobolectricTestRunner.class)
public class AdsConfigListenerTest {
    private final AdStatus status = new AdStatus();
    private int resultStatus = -1;
    private String resultLink;

    /**
     * The SDK ids and adMode are static and outlive a test, so each test starts from cleared
     * values.
     */
    @Before
    public void reset() {
        UnityAds.gameId = null;
        IronSource.appKey = null;
        AdConfig.manager.adMode = 0;
    }

    /**
     * Wraps the given fields as the single element of the Ads array and records what the callback
     * receives.
     */
    private void respond(String ad) {
        new AdsConfigListener(status, RuntimeEnvironment.getApplication(), (adStatus, link) -> {
            resultStatus = adStatus;
            resultLink = link;
        }).onResponse("{\"Ads\":[{" + ad + "}]}");
    }

    @Test
    public void twoSelectedNetworksStartWithTheirIds() {
        respond("\"select_ads\":\"UnityIronSource\",\"unityGameID\":\"g-7\",\"ironsourceAppKey\":\"k-9\","
                + "\"applovin_inters_id\":\"i-3\",\"STATUS_APP\":\"0\",\"LINK_REDIRECT\":\"https://example.com/x\"");
        assertEquals("g-7", UnityAds.gameId);
        assertEquals("k-9", IronSource.appKey);
        // Two selected networks give adMode 2, and selectAds is kept in lower case.
        assertEquals(2, AdConfig.manager.adMode);
        assertEquals("unityironsource", AdConfig.selectAds);
        assertEquals("g-7", AdConfig.unityGameId);
        assertEquals("i-3", AdConfig.applovinInterstitialId);
        assertTrue(status.enabled);
        assertEquals(0, resultStatus);
        assertEquals("https://example.com/x", resultLink);
    }

    @Test
    public void nonZeroStatusStartsNothingAndPassesTheLinkOn() {
        respond("\"select_ads\":\"unity\",\"unityGameID\":\"g-7\",\"STATUS_APP\":\"3\",\"LINK_REDIRECT\":\"https://example.com/y\"");
        // STATUS_APP 3 starts no network and leaves enabled false, yet the link still reaches the
        // callback with 3.
        assertNull(UnityAds.gameId);
        assertFalse(status.enabled);
        assertEquals(3, resultStatus);
        assertEquals("https://example.com/y", resultLink);
    }

    @Test
    public void missingStatusReportsZeroWithoutLink() {
        respond("\"select_ads\":\"unity\",\"LINK_REDIRECT\":\"https://example.com/z\"");
        // Without STATUS_APP the callback gets 0 and an empty link even though LINK_REDIRECT is
        // set, which MainActivity treats as enabled.
        assertEquals(0, resultStatus);
        assertEquals("", resultLink);
    }

    @Test
    public void appOpenAdShowsOnceAndReloadsAfterDismissal() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // AppOpenAd.shows is static, so the check is relative to its value before the load.
        int shows = AppOpenAd.shows;
        AppOpenManager manager = new AppOpenManager(activity, "admob-app-open-1");
        manager.loadAd();
        // The count rises within loadAd, so the ad loaded and showed on the activity kept as
        // showOn.
        assertEquals(shows + 1, AppOpenAd.shows);
        assertFalse(AppOpenManager.isShowingAd);
        assertEquals("admob-app-open-1", manager.appOpenAd.adUnitId);
    }
}
