package app.ads3;

import android.util.Log;

public final class AdLogger {
    public static void zzj(String message) {
        Log.w("Ads", message);
    }
}
