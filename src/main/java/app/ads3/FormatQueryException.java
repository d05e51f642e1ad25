/*
 * Checked exception for a failed FormatCandidate.supports query, carrying only a message.
 */
package app.ads3;

public final class FormatQueryException extends Exception {
    public FormatQueryException(String message) {
        super(message);
    }
}
