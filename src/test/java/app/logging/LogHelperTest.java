/*
 * Checks LogHelper under Robolectric, whose ShadowLog records each Android log call so the tests
 * can read its type and message per tag.
 */
package app.logging;

import static org.junit.Assert.*;

import android.util.Log;

import com.ironsource.mediationsdk.logger.IronLog;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LogHelperTest {
    @Test
    public void logVerboseLogsWholeBuilder() {
        StringBuilder sb = new StringBuilder("a:");
        // logVerbose appends both parts to the given builder and then logs the whole builder,
        // prefix included, under the IronLog's tag.
        LogHelper.logVerbose(sb, "b", "c", new IronLog("iron"));
        assertEquals("a:bc", sb.toString());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("iron");
        assertEquals(Log.VERBOSE, logs.get(0).type);
        assertEquals("a:bc", logs.get(0).msg);
    }

    @Test
    public void logInfoJoinsParts() {
        // logInfo joins its first three arguments and logs the result at INFO under the fourth
        // argument, the tag.
        LogHelper.logInfo("x", "y", "z", "sdk");
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("sdk").get(0);
        assertEquals(Log.INFO, item.type);
        assertEquals("xyz", item.msg);
    }

    @Test
    public void checkModeAcceptsOnlyOneOrTwo() {
        assertEquals(1, LogHelper.checkMode(1));
        assertEquals(2, LogHelper.checkMode(2));
        // A mode other than 1 or 2, here 3, ends in a NullPointerException instead of a returned
        // value.
        assertThrows(NullPointerException.class, () -> LogHelper.checkMode(3));
    }
}
