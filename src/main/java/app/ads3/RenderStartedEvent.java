/*
 * Carries only the event context, fixed at construction, for the start of rendering.
 */
package app.ads3;

public final class RenderStartedEvent {
    public final EventContext context;

    public RenderStartedEvent(EventContext context) {
        this.context = context;
    }
}
