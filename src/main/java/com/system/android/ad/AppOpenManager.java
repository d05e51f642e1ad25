package com.system.android.ad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.ads2.AppOpenAdCallback;

/**
 * Loads the AdMob app open ad and shows the first one on the activity it was started from; after
 * each dismissal AppOpenAdCallback loads the next.
 */
public final class AppOpenManager {
    public static boolean isShowingAd = false;

    public final Context context;
    public final String adUnitId;
    public AppOpenAd appOpenAd;
    /** Where the first loaded ad shows; null once it has shown, or when started without an activity. */
    public Activity showOn;

    public AppOpenManager(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.showOn = context instanceof Activity ? (Activity) context : null;
    }

    public void loadAd() {
        AppOpenAd.load(context, adUnitId, new AdRequest.Builder().build(), new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                Activity activity = showOn;
                if (activity != null && !isShowingAd) {
                    showOn = null;
                    ad.setFullScreenContentCallback(new AppOpenAdCallback(AppOpenManager.this));
                    ad.show(activity);
                }
            }
        });
    }
}
