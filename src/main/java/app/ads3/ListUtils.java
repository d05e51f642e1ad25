/*
 * Reads the device's SDK level once when the class loads, and clamps ints.
 */
package app.ads3;

import android.os.Build;

public final class ListUtils {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    // Clamps value into [min, max].
    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
