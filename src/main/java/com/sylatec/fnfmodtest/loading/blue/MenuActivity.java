/*
 * Builds the menu screen from shared static AdConfig state: onCreate starts an interstitial load,
 * and the play button later uses whatever that load has stored.
 */
package com.sylatec.fnfmodtest.loading.blue;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.sylatec.fnfmodtest.R;

import app.ads2.AdConfig;

/**
 * The menu: its button shows the AppLovin interstitial when one is loaded and goes on to the level.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.menu);
        // contains matches a substring, so a selection that names applovin alongside other
        // networks also loads.
        if (AdConfig.selectAds.contains("applovin")) {
            AdConfig.manager.loadInterstitial(this);
        }
        this.findViewById(R.id.button_play).setOnClickListener(view -> {
            // Read at click time rather than in onCreate, since the load started there may not
            // have finished; null or not ready skips the ad.
            MaxInterstitialAd interstitialAd = AdConfig.interstitialAd;
            if (interstitialAd != null && interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
            startActivity(new Intent(MenuActivity.this, LoadingActivityB.class));
        });
    }
}
