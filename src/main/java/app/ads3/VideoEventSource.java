/*
 * Ten callbacks: decoder initialization and release, format and size changes, dropped and
 * processed frame counts, render output and start, and errors.
 */
package app.ads3;

import androidx.annotation.Nullable;

/**
 * Events of the video renderer and its decoder.
 */
public interface VideoEventSource {
    void onVideoEnabled(VideoFormat videoFormat);

    void onDecoderInitialized(String decoderName, long timestampMs, long durationMs);

    /**
     * The DRM session reference may be null, so implementations must check it before using it.
     */
    void onVideoInputFormatChanged(InputFormat inputFormat, @Nullable DrmSessionReference drmSessionReference);

    void onDroppedFrames(int count, long elapsedMs);

    void onVideoFrameProcessed(int count, long startMs, long endMs);

    void onVideoSizeChanged(VideoFormat videoFormat);

    void onRenderOutputChanged(Object output, long renderTimeMs);

    void onRenderStarted(long totalOffsetMs, int frameCount);

    void onDecoderReleased(String decoderName, long timestampMs, long durationMs);

    void onVideoError(Exception error);
}
