// Plain stand-in for the AppLovin MAX SDK's rewarded ad: no network. A load succeeds at once; a show
// reports displayed, started, completed, the reward (unless a test set nextShowSkipsReward) and
// hidden, in that order.
package com.applovin.mediation.ads;

import android.app.Activity;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import java.util.HashMap;
import java.util.Map;

public class MaxRewardedAd {
    public static final Map<String, MaxRewardedAd> instances = new HashMap<>();
    public static boolean nextShowSkipsReward;

    public final String adUnitId;
    public MaxRewardedAdListener listener;
    public boolean ready;

    MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static MaxRewardedAd getInstance(String adUnitId, Activity activity) {
        return instances.computeIfAbsent(adUnitId, MaxRewardedAd::new);
    }

    public void setListener(MaxRewardedAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        ready = true;
        listener.onAdLoaded(new MaxAd() {
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd() {
        MaxAd ad = new MaxAd() {
        };
        ready = false;
        listener.onAdDisplayed(ad);
        listener.onRewardedVideoStarted(ad);
        listener.onRewardedVideoCompleted(ad);
        if (nextShowSkipsReward) {
            nextShowSkipsReward = false;
        } else {
            listener.onUserRewarded(ad, new MaxReward() {
            });
        }
        listener.onAdHidden(ad);
    }
}
