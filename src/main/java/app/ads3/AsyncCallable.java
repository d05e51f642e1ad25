/*
 * Produces a ListenableFuture and may throw; AsyncCallableFuture runs it.
 */
package app.ads3;

public interface AsyncCallable {
    ListenableFuture call() throws Exception;
}
