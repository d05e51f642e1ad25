package hashing;

/** Hash type codes: 1 is an unrecognised value, and every other code is its number plus 2. */
public final class HashTypes {
    public static int numberOf(int hashType) {
        if (hashType == 1) {
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }
        return hashType - 2;
    }
}
