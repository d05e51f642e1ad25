/*
 * An int list kept in an array whose first size slots are in use. get checks the index against
 * size, and addInt grows the array by half plus one when it is full.
 */
package app.ads3;

import java.util.Arrays;

/** A ProtoList over an int array. */
public final class ProtoArrayList extends ProtoFrozen<Integer> implements ProtoList {
    /**
     * The shared empty list is marked not mutable in the static block, as soon as the class is set
     * up.
     */
    public static final ProtoArrayList EMPTY = new ProtoArrayList(new int[0], 0);

    static {
        EMPTY.isMutable = false;
    }

    public int[] array;
    public int size;

    public ProtoArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public Integer get(int index) {
        return this.array[CryptoHelpers.requireArrayIndex(index, this.size)];
    }

    @Override
    public int size() {
        return this.size;
    }

    public void addInt(int value) {
        ensureIsMutable();
        if (this.size == this.array.length) {
            // A full array of 4 grows to 4 * 3 / 2 + 1 = 7 slots; the + 1 lets an empty array of
            // length 0 grow to 1.
            this.array = Arrays.copyOf(this.array, this.size * 3 / 2 + 1);
        }
        this.array[this.size++] = value;
    }

    public ProtoArrayList mutableCopyWithCapacity(int capacity) {
        // The copy keeps size, so a capacity below size leaves size larger than the new array.
        return new ProtoArrayList(Arrays.copyOf(this.array, capacity), this.size);
    }
}
