/*
 * An unchecked RuntimeException that carries any Throwable as its cause.
 */
package app.ads3;

public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
