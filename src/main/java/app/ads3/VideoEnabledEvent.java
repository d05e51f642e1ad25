/*
 * Holds the event context and the video format reported when video is enabled.
 */
package app.ads3;

public final class VideoEnabledEvent {
    public final EventContext context;
    public final VideoFormat videoFormat;

    public VideoEnabledEvent(EventContext context, VideoFormat videoFormat) {
        this.context = context;
        this.videoFormat = videoFormat;
    }
}
