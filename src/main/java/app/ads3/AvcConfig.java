/*
 * Parses an AVC decoder configuration record into the codec setup that later decoding needs.
 * Sequence and picture parameter sets are read in stream order, and each one becomes a
 * start-code-prefixed byte array in initializationData. Only the first sequence parameter set is
 * decoded further, and it supplies the width, height, pixel aspect ratio and codecs string.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int height;
    public final int nalUnitLengthFieldLength;
    @Nullable
    public final String codecs;
    public final float pixelWidthHeightRatio;
    public final int width;

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, @Nullable String codecs) {
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ParsableBuffer data) throws MediaParseException {
        try {
            // The first four bytes are skipped unread.
            data.skipBytes(4);
            // The low two bits of this byte plus one give the size of the length prefix on each
            // NAL unit. The result is 1, 2 or 4 when parsing succeeds. A value of 3 throws
            // IllegalStateException, which the catch below does not convert.
            int nalUnitLengthFieldLength = (data.readUnsignedByte() & 3) + 1;
            if (nalUnitLengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count the sequence parameter sets, so there are at most 31 of
            // them.
            int numSequenceParameterSets = data.readUnsignedByte() & 31;
            for (int i2 = 0; i2 < numSequenceParameterSets; i2++) {
                initializationData.add(readNalUnit(data));
            }
            // The whole byte counts the picture parameter sets (0 to 255). They are appended after
            // the sequence sets, so index 0 holds the first SPS only when at least one SPS exists.
            int numPictureParameterSets = data.readUnsignedByte();
            for (int i3 = 0; i3 < numPictureParameterSets; i3++) {
                initializationData.add(readNalUnit(data));
            }
            // These defaults are returned unchanged when there is no SPS: width and height of -1,
            // a ratio of 1.0 and null codecs.
            int width = -1;
            int height = -1;
            float pixelWidthHeightRatio = 1.0f;
            String codecs = null;
            if (numSequenceParameterSets > 0) {
                byte[] bs = initializationData.get(0);
                // The SPS is parsed from offset nalUnitLengthFieldLength + 1 to the end of the
                // array. With 4-byte length fields the offset is 5, just past the 4-byte start
                // code and one header byte.
                SpsData spsData = NalParser.parseSps(initializationData.get(0), nalUnitLengthFieldLength + 1, bs.length);
                width = spsData.width;
                height = spsData.height;
                pixelWidthHeightRatio = spsData.pixelWidthHeightRatio;
                codecs = CodecUtil.codecsString(spsData.profile, spsData.constraints, spsData.level);
            }
            return new AvcConfig(initializationData, nalUnitLengthFieldLength, width, height, pixelWidthHeightRatio, codecs);
        } catch (ArrayIndexOutOfBoundsException e) {
            // Only out-of-bounds reads, for example from truncated data, become
            // MediaParseException.
            throw MediaParseException.create("Error parsing AVC config", e);
        }
    }

    // Reads a length-prefixed NAL unit and returns it behind a 4-byte start code.
    public static byte[] readNalUnit(ParsableBuffer data) {
        // A 16-bit unsigned length is read first. The payload's start is saved before skipping, so
        // the caller's buffer ends up just past this unit while the bytes are copied from the
        // saved offset.
        int length = data.readUnsignedShort();
        int offset = data.position;
        data.skipBytes(length);
        byte[] buffer = data.data;
        byte[] pps = new byte[length + 4];
        System.arraycopy(AudioUtil.NAL_START_CODE, 0, pps, 0, 4);
        System.arraycopy(buffer, offset, pps, 4, length);
        return pps;
    }
}
