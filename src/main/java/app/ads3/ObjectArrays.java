/*
 * Checks the first length slots of an array and throws a NullPointerException that names the index
 * of the first null.
 */
package app.ads3;

public final class ObjectArrays {
    public static void checkElementsNotNull(Object[] array, int length) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
    }
}
