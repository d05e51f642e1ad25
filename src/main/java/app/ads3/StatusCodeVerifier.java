package app.ads3;

/** Named in AdEventRecord's message info, which is kept as it is. */
public final class StatusCodeVerifier {
    public static final StatusCodeVerifier INSTANCE = new StatusCodeVerifier();
}
