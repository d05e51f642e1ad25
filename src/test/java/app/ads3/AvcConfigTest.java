package app.ads3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

import org.junit.Test;

public class AvcConfigTest {
    // High profile, level 4.0, 1920x1088 cropped by 4 luma rows pairs to 1080, SAR 4:3 (idc 255).
    static final byte[] SPS = hex("67640028acd940780227e5ffc0010000c020");
    static final byte[] PPS = hex("68ee3c80");

    static byte[] hex(String s) {
        byte[] b = new byte[s.length() / 2];
        for (int i = 0; i < b.length; i++) {
            b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
        }
        return b;
    }

    static byte[] record(int lengthSizeByte) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[] {1, 0x64, 0, 0x28, (byte) lengthSizeByte, (byte) 0xE1, 0, (byte) SPS.length});
        out.writeBytes(SPS);
        out.writeBytes(new byte[] {1, 0, (byte) PPS.length});
        out.writeBytes(PPS);
        return out.toByteArray();
    }

    static byte[] withStartCode(byte[] nal) {
        byte[] b = new byte[nal.length + 4];
        b[3] = 1;
        System.arraycopy(nal, 0, b, 4, nal.length);
        return b;
    }

    @Test
    public void parsesDecoderConfigurationRecord() throws Exception {
        AvcConfig config = AvcConfig.parse(new ParsableBuffer(record(0xFF)));
        assertEquals(4, config.nalUnitLengthFieldLength);
        assertEquals(2, config.initializationData.size());
        assertArrayEquals(withStartCode(SPS), config.initializationData.get(0));
        assertArrayEquals(withStartCode(PPS), config.initializationData.get(1));
        assertEquals(1920, config.width);
        assertEquals(1080, config.height);
        assertEquals(4f / 3, config.pixelWidthHeightRatio, 1e-6);
        assertEquals("avc1.640028", config.codecs);
    }

    @Test
    public void rejectsTruncatedRecordAndThreeByteLengths() {
        byte[] full = record(0xFF);
        assertThrows(MediaParseException.class, () -> AvcConfig.parse(new ParsableBuffer(Arrays.copyOf(full, full.length - 2))));
        assertThrows(IllegalStateException.class, () -> AvcConfig.parse(new ParsableBuffer(record(0xFE))));
    }
}
