package app.ads3;

import java.util.Locale;

public final class CodecUtil {
    // The RFC 6381 codecs string of an AVC stream, e.g. "avc1.64001F".
    public static String codecsString(int profile, int constraints, int level) {
        return String.format(Locale.US, "avc1.%02X%02X%02X", profile, constraints, level);
    }
}
