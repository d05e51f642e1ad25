/*
 * Joins byte arrays end to end into one new array. A first pass adds up the lengths, and a second
 * pass copies each array in at a running offset.
 */
package app.ads3;

public final class Bytes {
    public static byte[] concat(byte[]... arrays) {
        int length = 0;
        for (byte[] array : arrays) {
            length += array.length;
        }
        byte[] result = new byte[length];
        int offset = 0;
        for (byte[] array : arrays) {
            // For {1,2} and then {3}, the first array fills offsets 0 and 1, the offset moves to
            // 2, and {3} is copied there.
            System.arraycopy(array, 0, result, offset, array.length);
            offset += array.length;
        }
        return result;
    }
}
