/*
 * Follows a ClickTracker through calls made before and after its first view arrives, counting
 * clicks, impressions and handler runs.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClickTrackerTest {
    private int handled;
    private int clicks;

    @Test
    public void firstViewIsRecordedOnceThenClicksAndImpressionsCount() {
        ImpressionRecorder impressions = new ImpressionRecorder();
        ViewRegistrar registrar = new ViewRegistrar();
        OneShotSignal visibility = new OneShotSignal(Collections.emptySet());
        ClickTracker tracker = new ClickTracker(() -> clicks++, visibility, impressions, registrar, () -> handled++);
        View first = new View(RuntimeEnvironment.getApplication());
        tracker.zzb();
        tracker.zzc();
        // Before zza has seen a view, zzb and zzc count nothing.
        assertEquals(0, clicks + impressions.impressions);

        tracker.zza(first);
        // Only the first view is registered and the handler runs once; the second zza call changes
        // neither.
        tracker.zza(new View(RuntimeEnvironment.getApplication()));
        tracker.zzb();
        tracker.zzc();
        assertEquals(1, handled);
        assertSame(first, registrar.view.get());
        assertEquals(2, clicks + impressions.impressions);
        // Once a view is set, zzb and zzc together bring clicks plus impressions to 2, and the
        // visibility signal is completed.
        assertTrue(visibility.completed);
    }
}
