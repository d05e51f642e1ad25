package app.ads3;

import java.util.regex.Pattern;

public final class FormatPatterns {
    // A codecs string: a sample entry name, then dot-separated parameters, as in "avc1.64001F".
    public static final Pattern PATTERN = Pattern.compile("^([^.]+)(\\.[^.]+)*$");
}
