package app.ads3;

import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates over all {@link ProtoLeaf} nodes of a {@link ProtoNode} tree, via
 * in-order traversal
 */
public final class TreeIterator implements Iterator<ProtoLeaf> {

    /**
     * Contains the nested {@link ProtoBranch} nodes of a {@link ProtoNode}
     * tree, to facilitate in-order tree traversal. Is {@code null} for a
     * {@link ProtoLeaf} node, as a {@link ProtoLeaf} node has no nested
     * nodes, thereby making tree traversal unnecessary.
     */
    public final ArrayDeque<ProtoBranch> stack;

    /**
     * The next {@link ProtoLeaf} node which will be returned from {@link #next()}.
     */
    public ProtoLeaf nextItem;

    public TreeIterator(ProtoNode rootNode) {
        if (rootNode instanceof ProtoBranch) {
            ProtoBranch rootRope = (ProtoBranch) rootNode;
            stack = new ArrayDeque<>(rootRope.treeDepth);

            // find left-most leaf of the tree, while updating stack, so that
            // in-order tree traversal can continue.
            stack.push(rootRope);
            ProtoNode node;
            ProtoBranch branch;
            for (node = rootRope.left; node instanceof ProtoBranch; node = branch.left) {
                branch = (ProtoBranch) node;
                stack.push(branch);
            }

            // set the first leaf of the in-order tree traversal; that is, the left-most leaf.
            nextItem = (ProtoLeaf) node;
        } else {
            stack = null;
            nextItem = (ProtoLeaf) rootNode;
        }
    }

    @Override
    public final ProtoLeaf next() {
        final ProtoLeaf returnedItem = nextItem;

        if (returnedItem == null) {
            throw new NoSuchElementException();
        }

        // Now, find the leaf, if any, that will be returned from a call to next().
        // We do this by in-order tree traversal, which we previously initiated
        // in the constructor. That is, for the current tree node stored in
        // nextItem, find the left-most leaf in that node's
        // right-hand-side subtree, if any exists. Empty leaves are skipped.
        ProtoLeaf leaf;
        do {
            leaf = null;
            if (stack == null || stack.isEmpty()) {
                // In-order tree traversal is complete
                break;
            }
            // By moving to the right-hand-side child, we have skipped over the left-hand-side child,
            // and thus in-order tree traversal proceeds on to that child's subtree.
            // So, recursively traverse this subtree down to the left-most leaf
            ProtoNode node;
            ProtoBranch rope;
            for (node = stack.pop().right; node instanceof ProtoBranch; node = rope.left) {
                rope = (ProtoBranch) node;
                stack.push(rope);
            }
            leaf = (ProtoLeaf) node;
        } while (leaf.size() == 0);
        nextItem = leaf;

        return returnedItem;
    }

    @Override
    public final boolean hasNext() {
        return nextItem != null;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
