/*
 * A singleton extractor source for the player. a(uri, map) passes itself to
 * ExtractorRegistry.createExtractors, and createExtractors returns c_2.do__2(). There are also
 * static helpers for reading a service proxy from a parcel and for scaling a sine value.
 */
package app.ads;

import android.net.Uri;
import android.os.Parcel;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.i.c_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class ExtractorSource implements l_2 {
    public static final ExtractorSource INSTANCE = new ExtractorSource();

    public static app.ads3.Proto.ServiceProxy readServiceProxy(Parcel parcel) {
        app.ads3.Proto.ServiceProxy proxy = app.ads3.Proto.ServiceProxy.Stub.asInterface(parcel.readStrongBinder());
        // The parcel is recycled once the binder is read, so the caller must not touch it
        // afterwards.
        parcel.recycle();
        return proxy;
    }

    /**
     * Returns offset + amplitude * sin(angle); for example angle = pi/2, amplitude = 3, offset = 1
     * gives 4.
     */
    public static double sineScale(double angle, double amplitude, double offset) {
        return offset + amplitude * Math.sin(angle);
    }

    @Override
    public h_2[] a(Uri uri, Map map) {
        return extractor.ExtractorRegistry.createExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return c_2.do__2();
    }
}
