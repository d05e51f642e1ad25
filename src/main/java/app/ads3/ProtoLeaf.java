/*
 * A tree leaf that keeps its own clone of the given bytes; its size is their length.
 */
package app.ads3;

public final class ProtoLeaf extends ProtoNode {
    public final byte[] bytes;

    public ProtoLeaf(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    @Override
    public int size() {
        return this.bytes.length;
    }
}
