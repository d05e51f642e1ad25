/*
 * Reports the outcome of an AppLovin MAX rewarded ad through AdResultCallback, with the
 * RewardTracker carrying the reward from onUserRewarded to onAdHidden. Load failures and the
 * remaining callbacks only check their arguments and report nothing.
 */
package app.ads2;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;

import runtime.NullChecks;
import runtime.RewardTracker;

/**
 * AppLovin MAX rewarded ad listener. It reports 1 after a rewarded view and 0 otherwise, once the
 * ad is closed or has failed to display.
 */
public final class RewardedAdListener implements MaxRewardedAdListener {
    public final RewardTracker rewardState;
    public final  AdResultCallback callback;

    public RewardedAdListener(RewardTracker rewardState, AdResultCallback callback) {
        this.rewardState = rewardState;
        this.callback = callback;
    }

    @Override
    public final void onAdClicked(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd ad, MaxError error) {
        NullChecks.checkParameter(ad, "ad");
        NullChecks.checkParameter(error, "error");
        // onAdHidden does not follow a failed display, so the outcome, no reward, is reported here.
        callback.onResult(0, "");
    }

    @Override
    public final void onAdDisplayed(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onAdHidden(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
        // Only state 2 counts, so a reward is reported only if onUserRewarded ran before the ad
        // was hidden; any other value, such as 1, gives 0. RewardedAdCallback differs: it reports
        // 0 only for state 1.
        if (rewardState.state == 2) {
            callback.onResult(1, "");
        } else {
            callback.onResult(0, "");
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        // No onResult here, so a failed load produces no result from this listener.
        NullChecks.checkParameter(adUnitId, "adUnitId");
        NullChecks.checkParameter(error, "error");
    }

    @Override
    public final void onAdLoaded(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onRewardedVideoCompleted(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onRewardedVideoStarted(MaxAd ad) {
        NullChecks.checkParameter(ad, "ad");
    }

    @Override
    public final void onUserRewarded(MaxAd ad, MaxReward reward) {
        NullChecks.checkParameter(ad, "ad");
        NullChecks.checkParameter(reward, "reward");
        // This class never resets the state, so a tracker shared across ads keeps 2 after the
        // first reward.
        rewardState.state = 2;
    }
}
