/*
 * Checked exception that wraps a cause; AdapterLoader's methods declare it.
 */
package app.ads3;

public final class AdapterException extends Exception {
    public AdapterException(Throwable cause) {
        super(cause);
    }
}
