/*
 * Static helpers that write to the Android log under the tag "Ads" at debug, warning and error
 * levels.
 */
package app.ads3;

import android.util.Log;

public final class AdLogger {
    public static final String TAG = "Ads";

    public static void log(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message, Throwable error) {
        Log.w(TAG, message, error);
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
