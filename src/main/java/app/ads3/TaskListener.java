/*
 * Declares one callback, onFire, which takes no arguments and returns nothing.
 */
package app.ads3;

public interface TaskListener {
    void onFire();
}
