// Plain stand-in for the outside SDK's logging helper.
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    public static void zza(String message) {
        Log.e("Ads", message);
    }
}
