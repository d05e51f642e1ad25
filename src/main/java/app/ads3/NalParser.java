/*
 * Parses the fields of an H.264 sequence parameter set that fix the picture size and pixel shape.
 * parseSps first strips emulation prevention bytes with unescape, then reads fields in stream
 * order through a BitReader, using readUnsigned and readSigned for Exp-Golomb codes and
 * skipScalingList for scaling matrices it does not keep. Each field has to be read even when it is
 * dropped, because every later field's bit position depends on the ones before it. The result is
 * an SpsData with profile, constraint flags, level, cropped width and height and the pixel
 * width-to-height ratio.
 */
package app.ads3;

import java.io.ByteArrayOutputStream;

/**
 * Reads an H.264 sequence parameter set (ITU-T H.264, 7.3.2.1.1) from the byte after its NAL
 * header.
 */
public final class NalParser {
    // Sample aspect ratios for aspect_ratio_idc 1 to 16 (Table E-1).
    public static final float[] ASPECT_RATIOS = {1f, 12f / 11, 10f / 11, 16f / 11, 40f / 33, 24f / 11, 20f / 11, 32f / 11, 80f / 33, 18f / 11, 15f / 11, 64f / 33, 160f / 99, 4f / 3, 3f / 2, 2f};

    public static SpsData parseSps(byte[] data, int offset, int limit) {
        // The reader works on an unescaped copy, so 0x03 bytes inserted after two zeros are not
        // taken as syntax bits.
        BitReader in = new BitReader(unescape(data, offset, limit));
        int profile = in.readBits(8);
        int constraints = in.readBits(8);
        int level = in.readBits(8);
        readUnsigned(in); // seq_parameter_set_id
        // Without the high-profile branch below, chroma is taken as 4:2:0 (value 1) and colour
        // planes are not separate.
        int chromaFormat = 1;
        boolean separateColourPlane = false;
        // Only these profile_idc values carry chroma format, bit depths and scaling matrices in
        // the SPS; for any other profile those fields are absent and must not be read.
        if (profile == 100 || profile == 110 || profile == 122 || profile == 244 || profile == 44 || profile == 83
                || profile == 86 || profile == 118 || profile == 128 || profile == 138 || profile == 139 || profile == 134 || profile == 135) {
            chromaFormat = readUnsigned(in);
            if (chromaFormat == 3) {
                separateColourPlane = in.readBits(1) == 1;
            }
            readUnsigned(in); // bit_depth_luma_minus8
            readUnsigned(in); // bit_depth_chroma_minus8
            in.readBits(1); // qpprime_y_zero_transform_bypass_flag
            if (in.readBits(1) == 1) {
                // There are 8 scaling list flags, or 12 for 4:4:4 chroma; the first 6 lists have
                // 16 entries (4x4) and the rest have 64 (8x8).
                for (int i = 0; i < (chromaFormat != 3 ? 8 : 12); i++) {
                    if (in.readBits(1) == 1) {
                        skipScalingList(in, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        readUnsigned(in); // log2_max_frame_num_minus4
        int picOrderCountType = readUnsigned(in);
        // Type 0 carries log2_max_pic_order_cnt_lsb_minus4; type 1 carries a flag, two signed
        // offsets and a counted list of signed offsets; any other type reads nothing here.
        if (picOrderCountType == 0) {
            readUnsigned(in);
        } else if (picOrderCountType == 1) {
            in.readBits(1);
            readSigned(in);
            readSigned(in);
            for (int i = readUnsigned(in); i > 0; i--) {
                readSigned(in);
            }
        }
        readUnsigned(in); // max_num_ref_frames
        in.readBits(1); // gaps_in_frame_num_value_allowed_flag
        // Widths are coded in 16-pixel macroblocks minus one: a coded 119 gives (119 + 1) * 16 =
        // 1920.
        int width = (readUnsigned(in) + 1) * 16;
        int heightInMapUnits = readUnsigned(in) + 1;
        int frameMbsOnly = in.readBits(1);
        if (frameMbsOnly == 0) {
            in.readBits(1); // mb_adaptive_frame_field_flag
        }
        in.readBits(1); // direct_8x8_inference_flag
        // With field coding (frameMbsOnly 0) each map unit is two macroblocks tall: 34 map units
        // give 2 * 34 * 16 = 1088 rows.
        int height = (2 - frameMbsOnly) * heightInMapUnits * 16;
        if (in.readBits(1) == 1) {
            int left = readUnsigned(in);
            int right = readUnsigned(in);
            int top = readUnsigned(in);
            int bottom = readUnsigned(in);
            // Crop offsets are in chroma units. For 4:2:0 (type 1) a unit is 2 pixels across and 2
            // rows down, for 4:2:2 it is 2 across and 1 down, and otherwise 1 each way; rows
            // double again for field coding. A 1088-row 4:2:0 frame with bottom offset 4 ends up
            // 1088 - 4 * 2 = 1080 rows.
            int chromaArrayType = separateColourPlane ? 0 : chromaFormat;
            width -= (left + right) * (chromaArrayType == 1 || chromaArrayType == 2 ? 2 : 1);
            height -= (top + bottom) * (chromaArrayType == 1 ? 2 : 1) * (2 - frameMbsOnly);
        }
        float pixelWidthHeightRatio = 1f;
        // vui_parameters_present_flag, then aspect_ratio_info_present_flag.
        if (in.readBits(1) == 1 && in.readBits(1) == 1) {
            int aspectRatioIdc = in.readBits(8);
            // 255 means explicit 16-bit width and height follow, and a zero in either leaves the
            // ratio at 1. Values 1 to 16 index the table, and any other value keeps 1.
            if (aspectRatioIdc == 255) {
                int sarWidth = in.readBits(16);
                int sarHeight = in.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    pixelWidthHeightRatio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc >= 1 && aspectRatioIdc <= 16) {
                pixelWidthHeightRatio = ASPECT_RATIOS[aspectRatioIdc - 1];
            }
        }
        return new SpsData(profile, constraints, level, width, height, pixelWidthHeightRatio);
    }

    // Exp-Golomb ue(v).
    public static int readUnsigned(BitReader in) {
        // Counts zero bits up to the first 1, then reads that many bits as a suffix. The code
        // 00101 has 2 leading zeros and suffix 01, giving (1 << 2) - 1 + 1 = 4, while a single 1
        // bit gives 0.
        int leadingZeros = 0;
        while (in.readBits(1) == 0) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + in.readBits(leadingZeros);
    }

    // Exp-Golomb se(v): 1, 2, 3, 4 map to 1, -1, 2, -2.
    public static int readSigned(BitReader in) {
        // Odd codes become positive and even ones negative: 3 gives (3 + 1) / 2 = 2, 4 gives -(4 /
        // 2) = -2, and 0 stays 0.
        int value = readUnsigned(in);
        return (value & 1) == 1 ? (value + 1) / 2 : -(value / 2);
    }

    public static void skipScalingList(BitReader in, int size) {
        // Follows the scaling list syntax only to consume its bits. Each delta moves nextScale
        // modulo 256, and once nextScale reaches 0 no more deltas are read for the rest of the
        // list.
        int lastScale = 8;
        int nextScale = 8;
        for (int i = 0; i < size; i++) {
            if (nextScale != 0) {
                nextScale = (lastScale + readSigned(in) + 256) % 256;
            }
            if (nextScale != 0) {
                lastScale = nextScale;
            }
        }
    }

    // Drops each emulation prevention byte (0x03 after two zero bytes).
    public static byte[] unescape(byte[] data, int offset, int limit) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // zeros counts the consecutive zero bytes kept so far. A 0x03 after at least two of them
        // is dropped and resets the count, so 00 00 03 00 becomes 00 00 00.
        int zeros = 0;
        for (int i = offset; i < limit; i++) {
            if (zeros >= 2 && data[i] == 3) {
                zeros = 0;
                continue;
            }
            zeros = data[i] == 0 ? zeros + 1 : 0;
            out.write(data[i]);
        }
        return out.toByteArray();
    }
}
