/*
 * Declares the callbacks a renderer calls: format and decoder changes, the decoder's name,
 * playback start, the rendering flag, and two error paths that each take an Exception.
 */
package app.ads3;

import androidx.annotation.Nullable;

/**
 * Events of the audio renderer and its decoder.
 */
public interface RendererEventSource {
    void onAudioEnabled(VideoFormat videoFormat);

    void onVideoDecoderInitialized(InputFormat inputFormat, @Nullable DrmSessionReference drmSessionReference);

    void onAudioInputFormatChanged(VideoFormat videoFormat);

    void onDecoderNameChanged(String decoderName);

    void onPlaybackStarted(String name);

    void setRendering(boolean rendering);

    void onAudioError(Exception error);

    void onRendererError(Exception error);
}
