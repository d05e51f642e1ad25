package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinSdk;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.ironsource.mediationsdk.IronSource;
import com.system.android.ad.AppOpenManager;
import com.unity3d.ads.UnityAds;

/**
 * The ad settings that AdsConfigListener writes, the loaded ads, and the manager that starts the
 * networks.
 */
public final class AdConfig {
    public static final AdManager manager = new AdManager();

    public static String selectAds = "";
    public static String admobRewardedAdId = "";
    public static String unityGameId = "";
    public static String unityInterId = "";
    public static String applovinRewardedAdId = "";
    public static String applovinInterstitialId = "";
    public static String applovinAppOpenAdId = "";
    public static String interval = "";

    public static MaxInterstitialAd interstitialAd;
    /** The AdMob rewarded ad that AdLoadCallback loaded, null until then. */
    public static RewardedAd rewardedAd;

    public static final class AdManager {
        public int adMode;

        public void setAdMode(int adMode) {
            this.adMode = adMode;
        }

        public void initApplovin(Context context) {
            AppLovinSdk.getInstance(context).initializeSdk();
        }

        /** Starts AdMob, preloads the rewarded ad and starts the app open ad. */
        public void initAdmob(Context context, String interstitialId, String appOpenAdId) {
            MobileAds.initialize(context, InitializationListener.instance);
            RewardedAd.load(context, admobRewardedAdId, new AdRequest.Builder().build(), new AdLoadCallback());
            new AppOpenManager(context, appOpenAdId).loadAd();
        }

        public void initUnity(Context context) {
            UnityAds.initialize(context, unityGameId);
        }

        public void initFacebook(Context context, String interstitialId) {
            AudienceNetworkAds.initialize(context);
        }

        public void initIronSource(Context context, String appKey) {
            IronSource.init(context, appKey);
        }

        /** Creates and loads the AppLovin interstitial; its listener reloads it after a close or failure. */
        public void loadInterstitial(Activity activity) {
            interstitialAd = new MaxInterstitialAd(applovinInterstitialId, activity);
            interstitialAd.setListener(new InterstitialAdListener(activity));
            interstitialAd.loadAd();
        }

        /** Keeps the loaded AdMob rewarded ad in AdConfig.rewardedAd. */
        public static final class AdLoadCallback extends RewardedAdLoadCallback {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
            }
        }
    }
}
