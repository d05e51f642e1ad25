/*
 * Tests ExtractorSource: a binder written to a Parcel reads back as a proxy that unwraps to the
 * original object, sineScale at π/2, and extractors for a uri being fresh objects of the factory's
 * single extractor class.
 */
package app.ads;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Parcel;

import app.ads3.Proto;
import com.applovin.exoplayer2.e.h_2;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExtractorSourceTest {
    @Test
    public void readServiceProxyReadsTheBinder() {
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(new Proto.ObjectWrapper<>("view"));
        // Rewinds to 0 so the read starts at the binder just written.
        parcel.setDataPosition(0);
        assertEquals("view", Proto.ObjectWrapper.unwrap(ExtractorSource.readServiceProxy(parcel)));
    }

    @Test
    public void sineScale() {
        // sin(π/2) is 1, so the expected 4.0 comes from combining it with 3 and 1.
        assertEquals(4.0, ExtractorSource.sineScale(Math.PI / 2, 3, 1), 1e-9);
    }

    @Test
    public void extractorsForUriAreTheFactorySet() {
        h_2[] forUri = ExtractorSource.INSTANCE.a(Uri.parse("https://example.com/a.mp4"), Collections.emptyMap());
        assertEquals(1, forUri.length);
        assertEquals(com.applovin.exoplayer2.e.i.c_2.class, forUri[0].getClass());
        assertNotSame(forUri[0], ExtractorSource.INSTANCE.createExtractors()[0]);
    }
}
