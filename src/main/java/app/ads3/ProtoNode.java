package app.ads3;

import java.io.ByteArrayOutputStream;

/** Immutable bytes held as a tree: a ProtoLeaf holds bytes and a ProtoBranch joins two nodes. */
public abstract class ProtoNode {
    public abstract int size();

    public final byte[] toByteArray() {
        ByteArrayOutputStream out = new ByteArrayOutputStream(size());
        for (TreeIterator leaves = new TreeIterator(this); leaves.hasNext(); ) {
            byte[] bytes = leaves.next().bytes;
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
