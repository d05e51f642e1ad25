/*
 * Callback with a single no-argument completion notice.
 */
package app.ads3;

public interface Listener {
    void onCompleted();
}
