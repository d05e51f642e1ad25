/*
 * AdMob reward listener that records an earned reward by setting the shared RewardTracker's state
 * to 2.
 */
package app.ads2;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import runtime.NullChecks;
import runtime.RewardTracker;

public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final RewardTracker rewardState;

    public RewardEarnedListener(RewardTracker rewardState) {
        this.rewardState = rewardState;
    }

    @Override
    public final void onUserEarnedReward(RewardItem rewardItem) {
        RewardTracker rewardState = this.rewardState;
        NullChecks.checkParameter(rewardState, "$count");
        // RewardedAdCallback reports 1 for any tracker state other than 1, so a 2 written here
        // turns into a result of 1 there.
        rewardState.state = 2;

    }
}
