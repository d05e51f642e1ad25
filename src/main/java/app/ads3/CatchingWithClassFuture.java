/*
 * A TransformFutureBase that passes input, failureType and a Transformer to its base.
 */
package app.ads3;

public final class CatchingWithClassFuture extends TransformFutureBase {
    public CatchingWithClassFuture(ListenableFuture input, Class failureType, Transformer func) {
        super(input, failureType, func);
    }
}
