package com.sylatec.fnfmodtest.loading.blue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sylatec.fnfmodtest.R;

import app.ads2.AdConfig;
import app.ads2.AdResultCallback;
import app.ads2.RewardEarnedListener;
import app.ads2.RewardedAdCallback;
import app.ads2.RewardedAdListener;
import runtime.RewardTracker;

/**
 * The level screen: its button shows a rewarded ad, and the Level Mod unlocks once the reward is
 * earned.
 */
public class LevelActivity extends AppCompatActivity implements AdResultCallback {

    public TextView levelState;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.level);
        this.levelState = this.findViewById(R.id.text_level);
        this.findViewById(R.id.button_unlock).setOnClickListener(view -> showRewardedAd());
    }

    /**
     * Shows the loaded AdMob rewarded ad, or else AppLovin's when AppLovin is selected; both report
     * through onResult.
     */
    public final void showRewardedAd() {
        RewardTracker rewardState = new RewardTracker();
        RewardedAd rewardedAd = AdConfig.rewardedAd;
        if (rewardedAd != null) {
            // An ad shows once; RewardedAdCallback loads the next one after dismissal.
            AdConfig.rewardedAd = null;
            rewardedAd.setFullScreenContentCallback(new RewardedAdCallback(this, rewardState, this));
            rewardedAd.show(this, new RewardEarnedListener(rewardState));
        } else if (AdConfig.selectAds.contains("applovin")) {
            MaxRewardedAd maxRewardedAd = MaxRewardedAd.getInstance(AdConfig.applovinRewardedAdId, this);
            maxRewardedAd.setListener(new RewardedAdListener(rewardState, this));
            if (!maxRewardedAd.isReady()) {
                maxRewardedAd.loadAd();
            }
            if (maxRewardedAd.isReady()) {
                maxRewardedAd.showAd();
            }
        }
    }

    @Override
    public void onResult(int adStatus, String link) {
        this.levelState.setText(adStatus == 1 ? R.string.level_unlocked : R.string.level_locked);
    }
}
