/*
 * An event that carries one final flag, visible, which is set at construction.
 */
package app.ads3;

public final class VisibilityEvent {
    public final boolean visible;

    public VisibilityEvent(boolean visible) {
        this.visible = visible;
    }
}
