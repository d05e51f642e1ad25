package app.ads3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MpegAudioHeaderTest {
    @Test
    public void parsesFrameHeaders() {
        MpegAudioHeader header = new MpegAudioHeader();
        // MPEG-1 Layer III, 128 kbit/s, 44100 Hz, joint stereo.
        assertTrue(header.parseHeader(0xFFFB9064));
        assertEquals(3, header.version);
        assertEquals("Layer III", header.layer);
        assertEquals(44100, header.sampleRate);
        assertEquals(128000, header.bitrate);
        assertEquals(417, header.frameSize);
        assertEquals(1152, header.samplesPerFrame);
        assertEquals(2, header.channelCount);
        // MPEG-2 Layer III, 64 kbit/s, 22050 Hz, mono.
        assertTrue(header.parseHeader(0xFFF380C0));
        assertEquals(22050, header.sampleRate);
        assertEquals(208, header.frameSize);
        assertEquals(576, header.samplesPerFrame);
        assertEquals(1, header.channelCount);
        // MPEG-1 Layer I, 384 kbit/s, 48000 Hz: 4-byte slots.
        assertTrue(header.parseHeader(0xFFFFC400));
        assertEquals("Layer I", header.layer);
        assertEquals(384, header.frameSize);
        assertEquals(384, header.samplesPerFrame);
    }

    @Test
    public void rejectsInvalidHeadersAndKeepsFields() {
        MpegAudioHeader header = new MpegAudioHeader();
        header.parseHeader(0xFFFB9064);
        // No sync, reserved version, reserved layer, free and bad bitrate, reserved sample rate.
        for (int invalid : new int[] {0x7FFB9064, 0xFFEB9064, 0xFFF99064, 0xFFFB0064, 0xFFFBF064, 0xFFFB9C64}) {
            assertFalse(header.parseHeader(invalid));
        }
        assertEquals(417, header.frameSize);
        assertEquals(44100, header.sampleRate);
    }
}
