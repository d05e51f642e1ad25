/*
 * Message-building helpers that join strings and pass the result to a logger. There is also a
 * check that lets only modes 1 and 2 through.
 */
package app.logging;

import com.ironsource.mediationsdk.logger.IronLog;
import com.ironsource.sdk.utils.Logger;

public final class LogHelper {
    /**
     * Text stays appended to sb after the call, so a non-empty builder becomes a prefix of the
     * logged message.
     */
    public static void logVerbose(StringBuilder sb, String first, String second, IronLog ironLog) {
        sb.append(first);
        sb.append(second);
        ironLog.verbose(sb.toString());
    }

    public static void logInfo(String first, String second, String third, String tag) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        Logger.i(tag, builder.toString());
    }

    public static int checkMode(int mode) {
        if (mode == 1) {
            return 1;
        }
        // Any mode other than 1 or 2, such as 0, throws NullPointerException.
        if (mode != 2) {
            throw new NullPointerException();
        }
        return 2;
    }
}
