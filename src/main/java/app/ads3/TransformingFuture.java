/*
 * The Function maps failures of the given type; with a null type it maps the input's value
 * instead.
 */
package app.ads3;

public final class TransformingFuture extends TransformFutureBase {
    public TransformingFuture(ListenableFuture input, Class failureType, Function func) {
        super(input, failureType, func);
    }
}
