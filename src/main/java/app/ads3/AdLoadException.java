/*
 * Checked exception carrying only a message; AdapterLoader.execute declares it.
 */
package app.ads3;

public final class AdLoadException extends Exception {
    public AdLoadException(String message) {
        super(message);
    }
}
