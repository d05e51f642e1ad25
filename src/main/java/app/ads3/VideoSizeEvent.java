/*
 * Holds the event context and the video format reported with a size change.
 */
package app.ads3;

public final class VideoSizeEvent {
    public final EventContext context;
    public final VideoFormat videoFormat;

    public VideoSizeEvent(EventContext context, VideoFormat videoFormat) {
        this.context = context;
        this.videoFormat = videoFormat;
    }
}
