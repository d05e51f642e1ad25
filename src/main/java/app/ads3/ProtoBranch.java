/*
 * Joins two nodes into a tree node and caches its byte count and depth when it is built.
 */
package app.ads3;

/** The bytes of left followed by those of right. */
public final class ProtoBranch extends ProtoNode {
    public final ProtoNode left;
    public final ProtoNode right;
    public final int treeDepth;
    public final int size;

    public ProtoBranch(ProtoNode left, ProtoNode right) {
        this.left = left;
        this.right = right;
        // A non-branch node counts as depth 0, so a branch over two leaves has depth 1 and a
        // branch over that and a leaf has depth 2.
        this.treeDepth = 1 + Math.max(depth(left), depth(right));
        this.size = left.size() + right.size();
    }

    public static int depth(ProtoNode node) {
        return node instanceof ProtoBranch ? ((ProtoBranch) node).treeDepth : 0;
    }

    @Override
    public int size() {
        return this.size;
    }
}
