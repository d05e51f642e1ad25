package app.ads3;

/** Named in AdEventRecord's message info, which is kept as it is. */
public final class AdFormatVerifier {
    public static final AdFormatVerifier INSTANCE = new AdFormatVerifier();
}
