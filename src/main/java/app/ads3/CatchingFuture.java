/*
 * A TransformFutureBase that applies func to input and passes null as the failure type.
 */
package app.ads3;

public final class CatchingFuture extends TransformFutureBase {
    public CatchingFuture(ListenableFuture input, Function func) {
        super(input, null, func);
    }
}
