package app.ads3;

import android.net.Uri;

import java.util.Map;

/**
 * Makes the extractors to try on a stream, also when its URI and response headers are known.
 */
public interface ExtractorSource extends ExtractorProvider {
    Extractor[] createExtractorsFor(Uri uri, Map headers);
}
