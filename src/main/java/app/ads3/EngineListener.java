/*
 * Has a single callback, onEngineFailed, which takes no arguments.
 */
package app.ads3;

public interface EngineListener {
    void onEngineFailed();
}
