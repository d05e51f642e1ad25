package app.ads3;

/** The primitives of a keyset; only the primary entry is read. */
public final class PrimitiveSet<P> {
    public final Entry<P> primary;

    public PrimitiveSet(Entry<P> primary) {
        this.primary = primary;
    }

    public static final class Entry<P> {
        public final P primitive;
        private final byte[] identifier;

        public Entry(P primitive, byte[] identifier) {
            this.primitive = primitive;
            this.identifier = identifier;
        }

        public byte[] getIdentifier() {
            return identifier.clone();
        }
    }
}
