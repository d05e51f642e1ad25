/*
 * Checks EventLogger's two roles. reportMessage logs its two text parts joined under the given
 * tag, and the shared INSTANCE turns a Bundle into an ab object that holds that same Bundle.
 */
package app.player;

import static org.junit.Assert.*;

import android.os.Bundle;

import com.applovin.exoplayer2.ab;
import com.applovin.impl.sdk.w_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class EventLoggerTest {
    @Test
    public void reportMessageLogsUnderTag() {
        EventLogger.reportMessage("pre", "post", new w_2(), "player");
        assertEquals("prepost", ShadowLog.getLogsForTag("player").get(0).msg);
    }

    @Test
    public void fromBundle() {
        Bundle bundle = new Bundle();
        assertSame(bundle, ((ab) EventLogger.INSTANCE.fromBundle(bundle)).bundle);
    }
}
