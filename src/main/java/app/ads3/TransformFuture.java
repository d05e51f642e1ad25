/*
 * A TransformFutureBase with no failure type, so the Transformer maps the input's value to a
 * future.
 */
package app.ads3;

public final class TransformFuture extends TransformFutureBase {
    public TransformFuture(ListenableFuture input, Transformer func) {
        super(input, null, func);
    }
}
