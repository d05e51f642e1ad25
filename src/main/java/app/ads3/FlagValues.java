/*
 * Holds the flag bits that FlagAccumulator.build snapshots and FlushEvent hands to a listener.
 */
package app.ads3;

import java.util.BitSet;

public final class FlagValues {
    public final BitSet flags;

    public FlagValues(BitSet flags) {
        this.flags = flags;
    }
}
