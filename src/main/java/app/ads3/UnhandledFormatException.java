/*
 * Checked exception whose message reports the given format, or "null" when none is given.
 */
package app.ads3;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(FormatType format) {
        super("Unhandled format: " + String.valueOf(format));
    }
}
