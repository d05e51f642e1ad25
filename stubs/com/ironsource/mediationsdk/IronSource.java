// Plain stand-in for the IronSource SDK's entry point: no network; initialising keeps the app key.
package com.ironsource.mediationsdk;

import android.content.Context;

public class IronSource {
    public static String appKey;

    public static void init(Context context, String appKey) {
        IronSource.appKey = appKey;
    }
}
