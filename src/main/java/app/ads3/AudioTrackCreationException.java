package app.ads3;

import androidx.annotation.Nullable;

/**
 * State 0 marks a failure thrown while building the track; any other state is the one read back
 * from it.
 */
public final class AudioTrackCreationException extends Exception {
    public final int audioTrackState;
    @Nullable
    public final InputFormat format;

    public AudioTrackCreationException(int audioTrackState, int sampleRate, int channelConfig, int bufferSize, @Nullable InputFormat format, @Nullable Exception cause) {
        super("AudioTrack init failed " + audioTrackState + " Config(" + sampleRate + ", " + channelConfig + ", " + bufferSize + ")", cause);
        this.audioTrackState = audioTrackState;
        this.format = format;
    }
}
