/*
 * Decodes a 32-bit MPEG audio frame header into its public fields: version, layer, sample rate,
 * channel count, samples per frame, bitrate and frame size.
 */
package app.ads3;

import androidx.annotation.Nullable;

public final class MpegAudioHeader {
    public int version;

    @Nullable
    public String layer;
    public int sampleRate;
    public int channelCount;
    public int samplesPerFrame;
    public int bitrate;
    public int frameSize;

    /**
     * Returns false for a header that fails the sync check or uses a reserved version, layer,
     * bitrate or sample-rate index. The fields are written only after every check passes, so a
     * rejected header leaves them unchanged.
     */
    public final boolean parseHeader(int headerInt) {
        int sampleRateIndex;
        if (!MpegAudioUtil.isValidFrameHeader(headerInt)) {
            return false;
        }
        int versionBits = (headerInt >>> 19) & 3;
        if (versionBits == 1) {
            return false;
        }
        int layerBits = (headerInt >>> 17) & 3;
        if (layerBits == 0) {
            return false;
        }
        int bitrateIndex = (headerInt >>> 12) & 15;
        if (bitrateIndex == 0 || bitrateIndex == 15 || (sampleRateIndex = (headerInt >>> 10) & 3) == 3) {
            return false;
        }
        this.version = versionBits;
        this.layer = MpegAudioUtil.FORMAT_NAMES[3 - layerBits];
        this.sampleRate = MpegAudioUtil.SAMPLE_RATES[sampleRateIndex];
        // Version bits 3, 2 and 0 mean MPEG-1, MPEG-2 and MPEG-2.5, so the table rate is halved or
        // quartered for the latter two.
        if (versionBits == 2) {
            this.sampleRate /= 2;
        } else if (versionBits == 0) {
            this.sampleRate /= 4;
        }
        int padding = (headerInt >>> 9) & 1;
        if (layerBits == 1) {
            this.samplesPerFrame = versionBits == 3 ? 1152 : 576;
        } else if (layerBits == 2) {
            this.samplesPerFrame = 1152;
        } else {
            this.samplesPerFrame = 384;
        }
        if (layerBits == 3) {
            this.bitrate = versionBits == 3 ? MpegAudioUtil.BITRATES_V1_L1[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V2_L1[bitrateIndex - 1];
            this.frameSize = ((this.bitrate * 12) / this.sampleRate) + padding;
            this.frameSize *= 4;
        } else if (versionBits == 3) {
            this.bitrate = layerBits == 2 ? MpegAudioUtil.BITRATES_V1_L2[bitrateIndex - 1] : MpegAudioUtil.BITRATES_V1_L3[bitrateIndex - 1];
            // Example: bitrate 128000, sampleRate 44100 and padding 1 give 144*128000/44100 = 417
            // by integer division, plus 1, so the frame is 418 bytes.
            this.frameSize = ((this.bitrate * 144) / this.sampleRate) + padding;
        } else {
            this.bitrate = MpegAudioUtil.BITRATES_V2[bitrateIndex - 1];
            this.frameSize = ((layerBits == 1 ? 72 : 144) * this.bitrate / this.sampleRate) + padding;
        }
        // Channel mode 3 is mono, and every other mode counts as two channels.
        this.channelCount = ((headerInt >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }

}
