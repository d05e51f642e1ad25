/*
 * Checks that ChainedPrimitive's tag is the primary entry's identifier bytes followed by the
 * primary's own output.
 */
package app.ads3;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

public class ChainedPrimitiveTest {
    @Test
    public void tagIsPrimaryIdentifierFollowedByPrimaryMac() throws Exception {
        Primitive primary = (data, associatedData) -> Bytes.concat(associatedData, data);
        PrimitiveSet<Primitive> set = new PrimitiveSet<>(new PrimitiveSet.Entry<>(primary, new byte[] {1, 0, 0, 0, 7}));
        // The stub MAC returns associatedData then data, so 9,3,4 follows the five identifier
        // bytes.
        assertArrayEquals(new byte[] {1, 0, 0, 0, 7, 9, 3, 4},
                new ChainedPrimitive(set).computeMac(new byte[] {3, 4}, new byte[] {9}));
    }
}
