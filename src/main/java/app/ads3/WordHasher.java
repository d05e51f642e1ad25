/*
 * Hashes a word with String.hashCode; a null word throws NullPointerException.
 */
package app.ads3;

public final class WordHasher {
    public static int hash(String word) {
        return word.hashCode();
    }
}
