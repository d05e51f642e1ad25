/*
 * Tests LevelActivity's unlock button against both ad networks. A rewarded ad that grants its
 * reward unlocks the level text, and one that skips the reward leaves it locked; with AdMob, a
 * rewarded ad is in place again afterwards. The network is chosen through the static
 * AdConfig.selectAds, and the static nextShowSkipsReward switches on the ad classes make the next
 * show skip the reward. A last test feeds show failures to both callbacks and expects status 0
 * from each.
 */
package com.sylatec.fnfmodtest.loading.blue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.sylatec.fnfmodtest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads2.AdConfig;
import app.ads2.AdResultCallback;
import app.ads2.RewardedAdCallback;
import app.ads2.RewardedAdListener;
import runtime.RewardTracker;

@RunWith(RobolectricTestRunner.class)
public class LevelActivityTest {
    private LevelActivity level;

    @Before
    public void openLevel() {
        // AdConfig keeps the rewarded ad in a static field that outlives each test, so it is
        // cleared before each activity starts.
        AdConfig.rewardedAd = null;
        level = Robolectric.buildActivity(LevelActivity.class).setup().get();
    }

    private String unlockAndRead() {
        level.findViewById(R.id.button_unlock).performClick();
        return ((TextView) level.findViewById(R.id.text_level)).getText().toString();
    }

    private void loadAdmobRewarded() {
        AdConfig.selectAds = "admob";
        // Loads through AdConfig's own load callback before the unlock button is pressed.
        RewardedAd.load(level, "admob-rewarded-1", new AdRequest.Builder().build(), new AdConfig.AdManager.AdLoadCallback());
    }

    @Test
    public void admobRewardUnlocksAndTheNextAdLoads() {
        loadAdmobRewarded();
        assertEquals("Level Mod unlocked!", unlockAndRead());
        // After the reward has been used, a rewarded ad is present again.
        assertNotNull(AdConfig.rewardedAd);
    }

    @Test
    public void admobWithoutRewardStaysLocked() {
        loadAdmobRewarded();
        RewardedAd.nextShowSkipsReward = true;
        assertEquals("Level Mod locked", unlockAndRead());
    }

    @Test
    public void applovinRewardUnlocks() {
        AdConfig.selectAds = "applovin";
        // No load step comes first for AppLovin here; pressing unlock alone ends unlocked.
        assertEquals("Level Mod unlocked!", unlockAndRead());
    }

    @Test
    public void applovinWithoutRewardStaysLocked() {
        AdConfig.selectAds = "applovin";
        MaxRewardedAd.nextShowSkipsReward = true;
        assertEquals("Level Mod locked", unlockAndRead());
    }

    @Test
    public void aFailedShowReportsNoReward() {
        List<Integer> results = new ArrayList<>();
        // Records only the status each callback reports and ignores the link.
        AdResultCallback record = (adStatus, link) -> results.add(adStatus);
        new RewardedAdCallback(level, new RewardTracker(), record).onAdFailedToShowFullScreenContent(new AdError(1, "Not ready."));
        new RewardedAdListener(new RewardTracker(), record).onAdDisplayFailed(new MaxAd() {
        }, new MaxError() {
        });
        // Each failure reports 0, in call order.
        assertEquals(Arrays.asList(0, 0), results);
    }
}
