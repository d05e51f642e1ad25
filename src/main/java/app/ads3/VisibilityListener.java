/*
 * Receives each VisibilityEvent through its single onEvent method.
 */
package app.ads3;

public interface VisibilityListener {
    void onEvent(VisibilityEvent event);
}
