/*
 * Checked exception that wraps a cause; AdRenderer's methods declare it.
 */
package app.ads3;

public final class AdRenderException extends Exception {
    public AdRenderException(Throwable cause) {
        super(cause);
    }
}
