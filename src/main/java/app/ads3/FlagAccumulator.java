/*
 * Collects flag bits, and build() snapshots them by cloning, so later bits leave earlier
 * FlagValues unchanged.
 */
package app.ads3;

import java.util.BitSet;

public final class FlagAccumulator {
    public final BitSet flags = new BitSet();

    public FlagValues build() {
        return new FlagValues((BitSet) flags.clone());
    }
}
