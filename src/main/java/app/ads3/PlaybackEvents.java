/*
 * Holds event value types. VideoDecoderEvent pairs an event context with the input format a video
 * decoder received and the DRM session reference that came with it.
 */
package app.ads3;

public final class PlaybackEvents {
    public static final class VideoDecoderEvent {
        public final EventContext context;
        public final InputFormat inputFormat;
        public final DrmSessionReference drmSessionReference;

        public VideoDecoderEvent(EventContext context, InputFormat inputFormat, DrmSessionReference drmSessionReference) {
            this.context = context;
            this.inputFormat = inputFormat;
            this.drmSessionReference = drmSessionReference;
        }
    }
}
