package app.ads3;

import javax.annotation.CheckForNull;

/**
 * The bucket table of a CompactMap: byte[], short[] or int[] by size, each slot holding a 1-based
 * entry index (0 for an empty bucket).
 */
public final class HashTables {
    public static Object createTable(int buckets) {
        if (buckets <= 256) {
            return new byte[buckets];
        }
        return buckets <= 65536 ? new short[buckets] : new int[buckets];
    }

    public static int tableGet(Object table, int index) {
        if (table instanceof byte[]) {
            return ((byte[]) table)[index] & 0xff;
        }
        return table instanceof short[] ? ((short[]) table)[index] & 0xffff : ((int[]) table)[index];
    }

    public static void tableSet(Object table, int index, int entry) {
        if (table instanceof byte[]) {
            ((byte[]) table)[index] = (byte) entry;
        } else if (table instanceof short[]) {
            ((short[]) table)[index] = (short) entry;
        } else {
            ((int[]) table)[index] = entry;
        }
    }

    /**
     * Unlinks the entry of key (and of value, when values is given) from its bucket chain and
     * returns its index, or -1 when there is none. The arrays are left for the caller to compact.
     */
    public static int remove(@CheckForNull Object key, @CheckForNull Object value, int mask, Object table, int[] hashes, Object[] keys, @CheckForNull Object[] values) {
        int hash = HashingUtil.smearedHash(key);
        int tableIndex = hash & mask;
        int previous = -1;
        for (int next = tableGet(table, tableIndex); next != 0; ) {
            int entryIndex = next - 1;
            int entry = hashes[entryIndex];
            if ((entry & ~mask) == (hash & ~mask) && ValueEquality.equal(key, keys[entryIndex])
                    && (values == null || ValueEquality.equal(value, values[entryIndex]))) {
                int following = entry & mask;
                if (previous == -1) {
                    tableSet(table, tableIndex, following);
                } else {
                    hashes[previous] = hashes[previous] & ~mask | following;
                }
                return entryIndex;
            }
            previous = entryIndex;
            next = entry & mask;
        }
        return -1;
    }
}
