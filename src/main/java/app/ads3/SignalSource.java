/*
 * Produces a value asynchronously: fetch returns a ListenableFuture of it.
 */
package app.ads3;

public interface SignalSource<T> {
    ListenableFuture<T> fetch();
}
