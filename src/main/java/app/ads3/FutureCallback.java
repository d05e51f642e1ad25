/*
 * Receives a future's outcome: either its result or the throwable it failed with.
 */
package app.ads3;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable throwable);
}
