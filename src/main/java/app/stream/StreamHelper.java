/*
 * String-joining helpers and a class serving as both bundle creator and extractor factory. a(uri,
 * map) passes this instance to ExtractorRegistry.createExtractors, createExtractors returns
 * c_2.do__2(), and fromBundle delegates to a_2.do__2. The two static instances behave the same;
 * their names only mark the role each is used in. No state is kept between calls.
 */
package app.stream;

import android.net.Uri;
import android.os.Bundle;

import com.applovin.exoplayer2.e.h.c_2;
import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;
import com.applovin.exoplayer2.g_2;
import com.applovin.exoplayer2.i.a_2;

import java.util.Map;

import extractor.ExtractorRegistry;

public final class StreamHelper implements g_2.a_2, l_2 {
    public static final StreamHelper BUNDLE_CREATOR = new StreamHelper();
    public static final StreamHelper EXTRACTOR_FACTORY = new StreamHelper();

    public static String concatWithLong(String prefix, long value) {
        // Java string concatenation formats the long in decimal, so ("id", 5L) gives "id5".
        return prefix + value;
    }

    /**
     * capacity is only the builder's starting capacity and never appears in the text: (16, "a", 1,
     * "b", 2) gives "a1b2". A negative capacity throws.
     */
    public static String buildString(int capacity, String first, int firstNumber, String second, int secondNumber) {
        return new StringBuilder(capacity).append(first).append(firstNumber).append(second).append(secondNumber).toString();
    }

    /**
     * Appends in argument order to the caller's builder and returns nothing. The builder's earlier
     * content is kept in front.
     */
    public static void appendAll(StringBuilder sb, String first, String second, String third, String fourth) {
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
    }

    @Override
    public final h_2[] a(Uri uri, Map map) {
        // The registry receives this instance together with the uri and map, unchanged.
        return ExtractorRegistry.createExtractors(this, uri, map);
    }

    @Override
    public h_2[] createExtractors() {
        return c_2.do__2();
    }

    @Override
    public g_2 fromBundle(Bundle bundle) {
        return a_2.do__2(bundle);
    }
}
