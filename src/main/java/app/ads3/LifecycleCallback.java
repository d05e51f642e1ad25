/*
 * Declares a pair of callbacks for start and stop events.
 */
package app.ads3;

public interface LifecycleCallback {
    void onStart();

    void onStop();
}
