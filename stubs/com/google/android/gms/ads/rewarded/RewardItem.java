// Plain stand-in for the AdMob SDK's reward item.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
