package app.ads3;

/** Named in AdEventRecord's message info, which is kept as it is. */
public final class ProtoEntryVerifier {
    public static final ProtoEntryVerifier INSTANCE = new ProtoEntryVerifier();
}
