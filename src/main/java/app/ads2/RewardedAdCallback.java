/*
 * AdMob rewarded-ad callbacks that turn the shared RewardTracker state into a result for the
 * caller and queue the next rewarded ad. On dismissal the class starts a new RewardedAd.load with
 * AdConfig.admobRewardedAdId, then reports 0 if the state is still 1 and 1 otherwise; a failed
 * show reports 0.
 */
package app.ads2;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

import runtime.NullChecks;
import runtime.RewardTracker;

public final class RewardedAdCallback extends FullScreenContentCallback {

    public final Activity activity;
    public final RewardTracker rewardState;
    public final AdResultCallback callback;


    public RewardedAdCallback(Activity activity, RewardTracker rewardState, AdResultCallback callback) {
        super();
        this.activity = activity;
        this.rewardState = rewardState;
        this.callback = callback;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {

        super.onAdDismissedFullScreenContent();

        Activity activity = this.activity;
        NullChecks.checkParameter(activity, "activity");
        try {
            System.out.println("ads working");
            AdRequest adRequest = new AdRequest.Builder().build();
            // No load starts for a finishing activity. Exceptions from building or starting the
            // load are swallowed, so the result below is still reported.
            if (!activity.isFinishing()) {
                RewardedAd.load(
                        activity,
                        AdConfig.admobRewardedAdId,
                        adRequest,
                        new AdConfig.AdManager.AdLoadCallback()
                );
            }
        } catch (Exception ignored) {
        }
        // State 1 gives onResult(0, ""); the 2 written by RewardEarnedListener gives onResult(1,
        // "").
        if (rewardState.state == 1) {
            callback.onResult(0, "");
        }else {
            callback.onResult(1, "");
        }

    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        NullChecks.checkParameter(adError, "adError");
        super.onAdFailedToShowFullScreenContent(adError);
        // Nothing was shown, so no reward: the flow ends with 0, as a dismissal without one does.
        callback.onResult(0, "");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // Shown once the ad is on screen, using the stored activity as the toast's context.
        Toast.makeText(
                activity,
                "Watch the full video to unlock the Level Mod!",
                Toast.LENGTH_SHORT
        ).show();

    }
}
