/*
 * Checks that pressing play on the menu, with AppLovin selected, opens LoadingActivityB. It also
 * checks that the interstitial shown is replaced in AdConfig by a new one that is ready.
 */
package com.sylatec.fnfmodtest.loading.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sylatec.fnfmodtest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class MenuActivityTest {

    @Test
    public void playShowsTheInterstitialReloadsItAndOpensLoadingB() {
        AdConfig.selectAds = "applovin";
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        // Keeps the interstitial loaded during setup so that the later identity check can tell it
        // was replaced.
        MaxInterstitialAd shown = AdConfig.interstitialAd;
        assertTrue(shown.isReady());

        menu.findViewById(R.id.button_play).performClick();

        assertEquals(LoadingActivityB.class.getName(), shadowOf(menu).getNextStartedActivity().getComponent().getClassName());
        // hidden: InterstitialAdListener loads a new interstitial
        assertNotSame(shown, AdConfig.interstitialAd);
        assertTrue(AdConfig.interstitialAd.isReady());
    }
}
