package app.logging;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;

public final class LogHelper {
    /**
     * Appends to the caller's builder, so any text already in sb is logged as well, and sb keeps
     * the appended text afterwards.
     */
    public static void logVerbose(StringBuilder sb, String str, String str2, IronLog ironLog) {
        sb.append(str);
        sb.append(str2);
        ironLog.verbose(sb.toString());
    }

    public static void logInfo(String first, String second, String third, String tag) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        Logger.i(tag, builder.toString());
    }

    /**
     * Accepts only 1 or 2 and returns it unchanged; any other value throws NullPointerException.
     */
    public static int checkMode(int i) {
        if (i == 1) {
            return 1;
        }
        if (i != 2) {
            throw null;
        }
        return 2;
    }
}
