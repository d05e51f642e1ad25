package extractor;

import android.net.Uri;

import com.applovin.exoplayer2.e.h_2;
import com.applovin.exoplayer2.e.l_2;

import java.util.Map;

public final class ExtractorRegistry {
    /**
     * The extractors for a uri and its response headers: the factory's full set, whatever the
     * uri and headers are.
     */
    public static h_2[] createExtractors(l_2 factory, Uri uri, Map headers) {
        return factory.createExtractors();
    }
}
