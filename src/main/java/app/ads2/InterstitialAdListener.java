/*
 * AppLovin MAX interstitial listener that keeps an ad loading. When the ad is closed or fails to
 * load, it asks AdConfig.manager to load another one for the stored activity. The other callbacks
 * only check their arguments.
 */
package app.ads2;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import runtime.NullChecks;

public final class InterstitialAdListener implements MaxAdListener {
    public final Activity activity;


    public InterstitialAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        NullChecks.checkParameter(ad, "ad");
        NullChecks.checkParameter(error, "error");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
        // Closing starts two loads: loadAd on the shared AdConfig.interstitialAd, then
        // loadInterstitial through the manager.
        AdConfig.AdManager instance = AdConfig.manager;
        MaxInterstitialAd interstitialAd = AdConfig.interstitialAd;
        NullChecks.checkNotNull(interstitialAd);
        interstitialAd.loadAd();
        Activity activity = this.activity;
        NullChecks.checkNotNull(activity);
        instance.loadInterstitial(activity);
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        NullChecks.checkParameter(adUnitId, "adUnitId");
        NullChecks.checkParameter(error, "error");
        // Each load failure starts another loadInterstitial straight away; this listener keeps no
        // retry count and adds no delay.
        AdConfig.AdManager instance = AdConfig.manager;
        Activity activity = this.activity;
        NullChecks.checkNotNull(activity);
        instance.loadInterstitial(activity);
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }
}
