// Plain stand-in for the AdMob SDK's rewarded ad: no network. A load succeeds at once unless a test
// set nextLoadFails; a show reports shown, the reward (unless a test set nextShowSkipsReward) and
// dismissed, in that order.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    public static boolean nextLoadFails;
    public static boolean nextShowSkipsReward;

    public final String adUnitId;
    public FullScreenContentCallback callback;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        if (nextLoadFails) {
            nextLoadFails = false;
            loadCallback.onAdFailedToLoad(new LoadAdError(3, "No fill."));
        } else {
            loadCallback.onAdLoaded(new RewardedAd(adUnitId));
        }
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        callback.onAdShowedFullScreenContent();
        if (nextShowSkipsReward) {
            nextShowSkipsReward = false;
        } else {
            rewardListener.onUserEarnedReward(new RewardItem() {
            });
        }
        callback.onAdDismissedFullScreenContent();
    }
}
