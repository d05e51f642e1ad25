/*
 * Checks that TreeIterator walks the leaves of a ProtoBranch tree left to right, skips the empty
 * leaf, throws NoSuchElementException once exhausted and rejects remove.
 */
package app.ads3;

import static org.junit.Assert.*;

import java.util.NoSuchElementException;

import org.junit.Test;

public class TreeIteratorTest {
    private static ProtoLeaf leaf(String text) {
        return new ProtoLeaf(text.getBytes());
    }

    @Test
    public void walksTheNonEmptyLeavesInOrder() {
        ProtoLeaf a = leaf("ab"), c = leaf("c"), d = leaf("d");
        // The tree is ((ab, empty), (c, d)); the empty leaf sits between a and c, so c directly
        // following a shows that it is skipped.
        ProtoNode root = new ProtoBranch(new ProtoBranch(a, leaf("")), new ProtoBranch(c, d));
        TreeIterator leaves = new TreeIterator(root);
        assertSame(a, leaves.next());
        assertSame(c, leaves.next());
        assertSame(d, leaves.next());
        assertFalse(leaves.hasNext());
        assertThrows(NoSuchElementException.class, leaves::next);
        assertThrows(UnsupportedOperationException.class, leaves::remove);
    }
}
