/*
 * Holds the format of an audio output stream and builds a streaming AudioTrack for it. The
 * constructor works out the buffer size once from the platform minimum. createAudioTrack uses the
 * Builder on API 29 and up, the attributes constructor on API 21 and up, and the stream-type
 * constructor below that. Constructor exceptions and tracks that do not reach STATE_INITIALIZED
 * both become an AudioTrackCreationException, which carries the rate, channel mask, buffer size
 * and input profile.
 */
package app.ads3;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import java.util.Objects;

public final class AudioTrackConfig {
    public final InputFormat profile;
    public final OutputSpec[] outputs;
    public final int sampleRate;
    public final int channelConfig;
    public final int encoding;
    /**
     * Bytes in one frame across all channels. It turns the 250 ms and 750 ms frame counts into
     * byte bounds.
     */
    public final int bytesPerFrame;
    public final int bufferSizeInBytes;
    public final int bufferFactor;

    public AudioTrackConfig(InputFormat profile, int bufferFactor, int bytesPerFrame, int sampleRate, int channelConfig, int encoding, OutputSpec[] outputs) {
        this.profile = profile;
        this.bufferFactor = bufferFactor;
        this.bytesPerFrame = bytesPerFrame;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.outputs = outputs;
        // Example of the clamp below at 44100 Hz with 4-byte frames: the lower bound is 11025
        // frames, or 44100 bytes, and the upper bound is max(minimum, 33075 frames, or 132300
        // bytes). A minimum of 10000 gives 40000, which is raised to 44100.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, encoding);
        // getMinBufferSize returns ERROR_BAD_VALUE for parameters the platform does not accept.
        // This check tests for it before the value reaches the clamp.
        CryptoHelpers.requireState(minBufferSize != AudioTrack.ERROR_BAD_VALUE);
        // Four times the minimum buffer, kept between 250 ms and max(minimum buffer, 750 ms) of audio.
        this.bufferSizeInBytes = ListUtils.clamp(
                minBufferSize * 4,
                (int) (250_000L * sampleRate / 1_000_000L) * bytesPerFrame,
                Math.max(minBufferSize, (int) (sampleRate * 750_000L / 1_000_000L) * bytesPerFrame));
    }

    /**
     * Multiplies before dividing so fractions of a second are kept. 44100 frames at 44100 Hz gives
     * 1,000,000 us. frameCount must stay below Long.MAX_VALUE / 1,000,000 for the product to fit.
     */
    public final long framesToMicros(long frameCount) {
        return (frameCount * 1_000_000) / sampleRate;
    }

    /**
     * Every branch builds the track in MODE_STREAM with bufferSizeInBytes. The session id is
     * passed on except in the legacy branch when it is 0.
     */
    public final AudioTrack createAudioTrack(AudioAttributesSource provider, int sessionId) throws AudioTrackCreationException {
        AudioTrack track;
        try {
            // The API 29 path also turns offloaded playback off explicitly through the Builder.
            if (ListUtils.sdkInt >= Build.VERSION_CODES.Q) {
                AudioFormat audioFormat = AudioFormatFactory.createAudioFormat(sampleRate, channelConfig, encoding);
                AudioAttributes audioAttrs = provider.getAudioAttributes();
                track = new AudioTrack.Builder()
                        .setAudioAttributes(audioAttrs)
                        .setAudioFormat(audioFormat)
                        .setTransferMode(AudioTrack.MODE_STREAM)
                        .setBufferSizeInBytes(bufferSizeInBytes)
                        .setSessionId(sessionId)
                        .setOffloadedPlayback(false)
                        .build();
            } else if (ListUtils.sdkInt >= Build.VERSION_CODES.LOLLIPOP) {
                track = new AudioTrack(provider.getAudioAttributes(),
                        AudioFormatFactory.createAudioFormat(sampleRate, channelConfig, encoding),
                        bufferSizeInBytes,
                        AudioTrack.MODE_STREAM,
                        sessionId);
            } else {
                // Below API 21 the attributes are not used and STREAM_MUSIC is fixed. provider is
                // only checked for null here.
                Objects.requireNonNull(provider);
                // A zero session id selects the constructor that takes no session argument.
                if (sessionId == 0) {
                    track = new AudioTrack(
                            AudioManager.STREAM_MUSIC,
                            sampleRate,
                            channelConfig,
                            encoding,
                            bufferSizeInBytes,
                            AudioTrack.MODE_STREAM);
                } else {
                    track = new AudioTrack(
                            AudioManager.STREAM_MUSIC,
                            sampleRate,
                            channelConfig,
                            encoding,
                            bufferSizeInBytes,
                            AudioTrack.MODE_STREAM,
                            sessionId);
                }
            }
        } catch (UnsupportedOperationException | IllegalArgumentException ex) {
            // When the platform rejects construction, the failure is reported with state 0 and the
            // cause attached.
            throw new AudioTrackCreationException(0, sampleRate, channelConfig, bufferSizeInBytes, profile, ex);
        }
        int state = track.getState();
        // Only an initialized track is returned. Any other state is reported in the exception.
        if (state == AudioTrack.STATE_INITIALIZED) {
            return track;
        }
        try {
            // The uninitialized track is released before the failure is thrown, so it does not
            // keep holding its native resources.
            track.release();
        } catch (Exception ignored) {
            // Ignore release exceptions and throw the creation failure exception below.
        }
        throw new AudioTrackCreationException(state, sampleRate, channelConfig, bufferSizeInBytes, profile, null);
    }
}
