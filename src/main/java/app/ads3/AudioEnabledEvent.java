/*
 * Immutable event value pairing an EventContext with a VideoFormat, set once.
 */
package app.ads3;

public final class AudioEnabledEvent {
    public final EventContext context;
    public final VideoFormat videoFormat;

    public AudioEnabledEvent(EventContext context, VideoFormat videoFormat) {
        this.context = context;
        this.videoFormat = videoFormat;
    }
}
