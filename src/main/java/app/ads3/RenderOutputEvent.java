/*
 * An immutable record of one render output: the event context, the output object, and the
 * rendering time in milliseconds.
 */
package app.ads3;

public final class RenderOutputEvent {
    public final EventContext context;
    public final Object output;
    public final long renderTimeMs;

    public RenderOutputEvent(EventContext context, Object output, long renderTimeMs) {
        this.context = context;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }
}
