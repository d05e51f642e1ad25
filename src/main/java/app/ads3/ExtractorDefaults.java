package app.ads3;

public final class ExtractorDefaults {
    public static int flags = 0;
}
