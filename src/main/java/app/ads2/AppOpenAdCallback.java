/*
 * Full-screen callbacks for an app-open ad that keep AppOpenManager's static isShowingAd flag in
 * step with the screen and load a replacement once the ad is dismissed.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.system.android.ad.AppOpenManager;

public final class AppOpenAdCallback extends FullScreenContentCallback {

    public final AppOpenManager appOpenManager;

    public AppOpenAdCallback(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppOpenManager appOpenManager = this.appOpenManager;
        // The shown ad is dropped before loadAd requests the next one.
        appOpenManager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        appOpenManager.loadAd();
    }

    /**
     * A failed show changes nothing: isShowingAd keeps its value and no reload starts.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(@NonNull AdError e) {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // isShowingAd is static, so every AppOpenManager instance shares this flag.
        AppOpenManager.isShowingAd = true;
    }
}
