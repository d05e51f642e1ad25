/*
 * An Error that carries another Error as its cause and adds nothing else.
 */
package app.ads3;

public final class WrappedError extends Error {
    public WrappedError(Error cause) {
        super(cause);
    }
}
