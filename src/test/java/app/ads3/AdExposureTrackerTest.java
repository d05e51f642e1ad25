/*
 * Checks that AdExposureTracker reports exposure to the bridge from zzt.zzn() only after the
 * bridge is enabled, with one begin call carrying the unit id and one end call.
 */
package app.ads3;

import static org.junit.Assert.*;

import com.google.android.gms.ads.internal.zzt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdExposureTrackerTest {
    @Test
    public void visibilityChangesBeginAndEndExposureOnce() {
        AdEventBridge bridge = zzt.zzn();
        AdExposureTracker tracker = new AdExposureTracker(RuntimeEnvironment.getApplication(), "unit");
        // Sent before the bridge is enabled, so it is not among the recorded calls.
        tracker.onEvent(new VisibilityEvent(true));
        bridge.enabled = true;
        AdEventBridge.inProcess = true;
        tracker.onEvent(new VisibilityEvent(true));
        // A repeat visible event while already visible adds no second begin call.
        tracker.onEvent(new VisibilityEvent(true));
        AdEventBridge.inProcess = false;
        tracker.onEvent(new VisibilityEvent(false));
        bridge.enabled = false;

        assertEquals(2, bridge.calls.size());
        assertEquals("unit", ((BeginExposureCall) bridge.calls.get(0)).adUnitId);
        assertEquals("endAdUnitExposure:unit", bridge.calls.get(1));
    }
}
