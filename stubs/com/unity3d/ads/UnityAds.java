// Plain stand-in for the Unity Ads SDK's entry point: no network; initialising keeps the game id.
package com.unity3d.ads;

import android.content.Context;

public class UnityAds {
    public static String gameId;

    public static void initialize(Context context, String gameId) {
        UnityAds.gameId = gameId;
    }
}
