/*
 * Checks BundleUtil's conditional put helpers and its nested-bundle getter against a plain Bundle.
 */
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
        BundleUtil.putStringIfNotNull(extras, "c", null);
        BundleUtil.putStringListIfNotNull(extras, "d", List.of("x"));
        BundleUtil.putStringListIfNotNull(extras, "e", null);
        BundleUtil.putBooleanIf(extras, "f", null, false);
        BundleUtil.putIntIf(extras, "g", 5, true);
        assertEquals("1", extras.getString("a"));
        assertEquals(List.of("x"), extras.getStringArrayList("d"));
        assertEquals(5, extras.getInt("g"));
        // Only "a", "d" and "g" are written. A false flag, a null string, a null list and a null
        // boolean with a false flag each skip the put.
        assertEquals(3, extras.size());
    }

    @Test
    public void getOrCreateBundleDoesNotStoreTheNewBundle() {
        Bundle extras = new Bundle();
        Bundle inner = new Bundle();
        extras.putBundle("in", inner);
        assertSame(inner, BundleUtil.getOrCreateBundle(extras, "in"));
        // A missing key yields a fresh empty Bundle that is not put back into the parent.
        assertEquals(0, BundleUtil.getOrCreateBundle(extras, "other").size());
        assertFalse(extras.containsKey("other"));
    }
}
