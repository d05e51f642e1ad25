/*
 * Checks StreamHelper's string helpers and its shared factories, which create bundle-backed
 * objects and extractors.
 */
package app.stream;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.i.a_2;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StreamHelperTest {
    @Test
    public void stringHelpers() {
        assertEquals("n=42", StreamHelper.concatWithLong("n=", 42));
        // buildString takes a size first and then alternating parts; a negative size throws
        // NegativeArraySizeException instead of building anything.
        assertEquals("a1b2", StreamHelper.buildString(16, "a", 1, "b", 2));
        assertThrows(NegativeArraySizeException.class, () -> StreamHelper.buildString(-1, "a", 1, "b", 2));
        StringBuilder sb = new StringBuilder(">");
        // appendAll adds its four parts after whatever the builder already holds.
        StreamHelper.appendAll(sb, "w", "x", "y", "z");
        assertEquals(">wxyz", sb.toString());
    }

    @Test
    public void factoryRoles() {
        Bundle bundle = new Bundle();
        assertSame(bundle, ((a_2) StreamHelper.BUNDLE_CREATOR.fromBundle(bundle)).bundle);
        // Both extractor methods, with or without a Uri and headers, return an array whose first
        // extractor is a c_2.
        assertTrue(StreamHelper.EXTRACTOR_FACTORY.createExtractors()[0] instanceof c_2);
        assertTrue(StreamHelper.EXTRACTOR_FACTORY.a(Uri.parse("file:///a.ts"), Collections.emptyMap())[0] instanceof c_2);
    }
}
