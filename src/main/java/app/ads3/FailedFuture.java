/*
 * A future that is failed from construction onwards, holding the given error as its exception.
 */
package app.ads3;

public final class FailedFuture extends ResultFutureBase<Object> {
    public FailedFuture(Throwable error) {
        setException(error);
    }
}
