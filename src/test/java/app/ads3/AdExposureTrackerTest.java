package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.internal.zzt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdExposureTrackerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final AdEventBridge bridge = zzt.zzn();

    @Before
    public void enable() {
        bridge.enabled = true;
        bridge.calls.clear();
    }

    @After
    public void reset() {
        bridge.enabled = false;
        AdEventBridge.inProcess = false;
    }

    @Test
    public void visibilityChangesBeginAndEndExposureOnce() {
        AdEventBridge.inProcess = true;
        AdExposureTracker tracker = new AdExposureTracker(context, "unit-1");

        tracker.onEvent(new VisibilityEvent(true));
        tracker.onEvent(new VisibilityEvent(true));
        tracker.onEvent(new VisibilityEvent(false));
        tracker.onEvent(new VisibilityEvent(false));

        assertEquals(2, bridge.calls.size());
        assertEquals("unit-1", ((BeginExposureCall) bridge.calls.get(0)).adUnitId);
        assertEquals("unit-1", ((EndExposureCall) bridge.calls.get(1)).adUnitId);
    }

    @Test
    public void outOfProcessCallsGoToTheApi() {
        new AdExposureTracker(context, "unit-2").onEvent(new VisibilityEvent(true));

        assertEquals("beginAdUnitExposure:unit-2", bridge.calls.get(0));
    }

    @Test
    public void disabledBridgeOrEmptyAdUnitSendsNothing() {
        AdExposureTracker empty = new AdExposureTracker(context, "");
        empty.onEvent(new VisibilityEvent(true));
        bridge.enabled = false;
        AdExposureTracker tracker = new AdExposureTracker(context, "unit-3");
        tracker.onEvent(new VisibilityEvent(true));

        assertTrue(empty.exposed);
        assertTrue(!tracker.exposed);
        assertTrue(bridge.calls.isEmpty());
    }
}
