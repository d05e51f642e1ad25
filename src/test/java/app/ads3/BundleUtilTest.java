package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BundleUtilTest {
    @Test
    public void putHelpersWriteOnlyWhenAllowed() {
        Bundle extras = new Bundle();
        BundleUtil.putStringIf(extras, "a", "1", true);
        BundleUtil.putStringIf(extras, "b", "2", false);
        BundleUtil.putStringIfNotNull(extras, "c", "3");
        BundleUtil.putStringIfNotNull(extras, "d", null);
        BundleUtil.putStringListIfNotNull(extras, "e", List.of("x", "y"));
        BundleUtil.putStringListIfNotNull(extras, "f", null);
        BundleUtil.putBooleanIf(extras, "g", true, true);
        BundleUtil.putBooleanIf(extras, "h", null, false);
        BundleUtil.putIntIf(extras, "i", 5, true);
        BundleUtil.putIntIf(extras, "j", null, false);
        assertEquals("1", extras.getString("a"));
        assertEquals("3", extras.getString("c"));
        assertEquals(List.of("x", "y"), extras.getStringArrayList("e"));
        assertEquals(true, extras.getBoolean("g"));
        assertEquals(5, extras.getInt("i"));
        assertEquals(5, extras.size());
    }

    @Test
    public void getOrCreateBundleReturnsStoredOrUnstoredNewBundle() {
        Bundle extras = new Bundle();
        Bundle inner = new Bundle();
        extras.putBundle("in", inner);
        assertSame(inner, BundleUtil.getOrCreateBundle(extras, "in"));
        assertEquals(0, BundleUtil.getOrCreateBundle(extras, "other").size());
        assertFalse(extras.containsKey("other"));
    }
}
