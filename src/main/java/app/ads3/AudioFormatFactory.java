/*
 * Builds an AudioFormat; channelConfig is passed as a channel mask, not as a count of channels.
 */
package app.ads3;

import android.media.AudioFormat;

public final class AudioFormatFactory {
    public static AudioFormat createAudioFormat(int sampleRate, int channelConfig, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelConfig).setEncoding(encoding).build();
    }
}
