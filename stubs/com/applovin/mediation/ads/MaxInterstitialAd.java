// Plain stand-in for the AppLovin MAX SDK's interstitial ad: no network. A load succeeds at once
// unless a test set nextLoadFails; a show reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static boolean nextLoadFails;

    public final String adUnitId;
    public MaxAdListener listener;
    public boolean ready;
    public int loads;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        loads++;
        if (nextLoadFails) {
            nextLoadFails = false;
            listener.onAdLoadFailed(adUnitId, new MaxError() {
            });
        } else {
            ready = true;
            listener.onAdLoaded(new MaxAd() {
            });
        }
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd() {
        };
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onAdHidden(ad);
    }
}
