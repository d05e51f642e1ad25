/*
 * An event record of a count of dropped frames and an elapsed time in milliseconds, with its
 * EventContext.
 */
package app.ads3;

public final class DroppedFramesEvent {
    public final EventContext context;
    public final int count;
    public final long elapsedMs;

    public DroppedFramesEvent(EventContext context, int count, long elapsedMs) {
        this.context = context;
        this.count = count;
        this.elapsedMs = elapsedMs;
    }
}
