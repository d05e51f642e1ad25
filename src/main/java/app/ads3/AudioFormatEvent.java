/*
 * Carries an EventContext and a VideoFormat in final fields set by its constructor.
 */
package app.ads3;

public final class AudioFormatEvent {
    public final EventContext context;
    public final VideoFormat videoFormat;

    public AudioFormatEvent(EventContext context, VideoFormat videoFormat) {
        this.context = context;
        this.videoFormat = videoFormat;
    }
}
