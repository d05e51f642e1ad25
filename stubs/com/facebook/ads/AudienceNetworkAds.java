// Plain stand-in for the Facebook Audience Network SDK's entry point: no network; initialising only
// marks it started.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }
}
