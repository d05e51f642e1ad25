package log;

import android.util.Log;

public final class LogWriter {
    private static final String DEFAULT_TAG = "app";

    /**
     * Writes the formatted message at the given android.util.Log priority; a null tag means
     * DEFAULT_TAG.
     */
    public static void log(int priority, String tag, String format, Object... args) {
        Log.println(priority, tag == null ? DEFAULT_TAG : tag, String.format(format, args));
    }
}
