package app.ads3;

/** Turns a stored item id into its ProtoEntry. */
public final class IntConverter implements Converter<Integer, ProtoEntry> {
    @Override
    public ProtoEntry convert(Integer from) {
        return new ProtoEntry(from);
    }
}
