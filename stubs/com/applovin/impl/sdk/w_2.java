// Plain stand-in for the ad SDK's logger; it writes to android.util.Log.
package com.applovin.impl.sdk;

import android.util.Log;

public class w_2 {
    public void b(String tag, String message) {
        Log.d(tag, message);
    }
}
