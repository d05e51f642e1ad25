/*
 * Exercises many small media helpers under Robolectric: header and codec-config parsing, bit and
 * block utilities, sample batching, timestamp offsets, event dispatch and playback-state updates,
 * DRM data, a counting data source, audio track setup, an elapsed timer and a surface listener.
 * The hex helper turns fixture strings into bytes. The proxy helper builds a
 * java.lang.reflect.Proxy so that a test can script an interface's calls in one lambda.
 */
package app.ads3;

import static org.junit.Assert.*;

import android.graphics.SurfaceTexture;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Parcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.*;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    static byte[] hex(String s) {
        return HexFormat.of().parseHex(s);
    }

    /**
     * Every interface method on the returned object goes to handler, so the handler must return a
     * value of the method's return type or the proxied call fails.
     */
    static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test
    public void mpegAudioHeader() {
        // One header object is reused for every parse, and frameSize still reads 417 after the
        // rejected words, so a failed parse leaves the earlier fields untouched.
        var h = new MpegAudioHeader();
        // MPEG-2 layer III 64 kbit/s 22050 Hz mono; MPEG-1 layer III 128 kbit/s 44100 Hz stereo.
        assertTrue(h.parseHeader(0xFFF380C0) && h.frameSize == 208 && h.channelCount == 1);
        assertTrue(h.parseHeader(0xFFFB9064));
        assertEquals("3 Layer III 44100 128000 417 1152 2", h.version + " " + h.layer + " " + h.sampleRate + " " + h.bitrate + " " + h.frameSize + " " + h.samplesPerFrame + " " + h.channelCount);
        // Each invalid word differs from the valid 0xFFFB9064 in a single hex digit, and each one
        // must be rejected.
        for (int invalid : new int[] {0x7FFB9064, 0xFFEB9064, 0xFFF99064, 0xFFFB0064, 0xFFFBF064, 0xFFFB9C64}) {
            assertFalse(h.parseHeader(invalid));
        }
        assertEquals(417, h.frameSize);
    }

    @Test
    public void avcConfig() throws Exception {
        // High profile, 4-byte lengths, one SPS (1920x1088 cropped to 1080, SAR 4:3), one PPS.
        String sps = "67640028acd940780227e5ffc0010000c020";
        byte[] record = hex("01640028ffe10012" + sps + "01000468ee3c80");
        var config = AvcConfig.parse(new ParsableBuffer(record));
        // The record's 0x0012 before the SPS is its 18-byte length, and 0x0004 is the PPS's 4
        // bytes; in the output each set has the start code 00000001 in place of its length, SPS
        // first.
        assertArrayEquals(hex("00000001" + sps), config.initializationData.get(0));
        assertArrayEquals(hex("0000000168ee3c80"), config.initializationData.get(1));
        // The codecs string comes from the record's bytes 64 00 28, which follow the leading 01.
        assertEquals("4 1920x1080 1.3333334 avc1.640028", config.nalUnitLengthFieldLength + " " + config.width + "x" + config.height + " " + config.pixelWidthHeightRatio + " " + config.codecs);
        // The full record is 33 bytes, so a 30-byte copy cuts into the PPS and fails as
        // MediaParseException; corrupting byte 4 fails differently, with IllegalStateException.
        assertThrows(MediaParseException.class, () -> AvcConfig.parse(new ParsableBuffer(Arrays.copyOf(record, 30))));
        record[4] = (byte) 0xFE;
        assertThrows(IllegalStateException.class, () -> AvcConfig.parse(new ParsableBuffer(record)));
    }

    @Test
    public void audioUtil() {
        // padBlock appends one 0x80 byte and zero-fills to 16 bytes, so an input that already
        // fills 16 bytes is rejected.
        assertArrayEquals(hex("01020380000000000000000000000000"), AudioUtil.padBlock(new byte[] {1, 2, 3}));
        // RFC 4493's CMAC subkey K1 doubled to K2.
        assertArrayEquals(hex("f7ddac306ae266ccf90bc11ee46d513b"), AudioUtil.doubleBlock(hex("fbeed618357133667c85e08f7236a8de")));
        assertThrows(IllegalArgumentException.class, () -> AudioUtil.padBlock(new byte[16]));
        assertEquals(44100, AudioUtil.readSampleRate(new BitReader(hex("40"))));
        // In 0xf00bb800 four leading one-bits are followed by the 24 bits 0x00bb80, which is
        // 48000, so this form carries the rate explicitly.
        assertEquals(48000, AudioUtil.readSampleRate(new BitReader(hex("f00bb800"))));
        assertThrows(IllegalArgumentException.class, () -> AudioUtil.readSampleRate(new BitReader(hex("d0"))));
        // createExtractorsFor returns the three extractor kinds in a fixed order, and
        // createExtractors builds new instances on each call instead of sharing them.
        var extractors = AudioUtil.INSTANCE.createExtractorsFor(null, null);
        assertTrue(extractors[0] instanceof PrimaryExtractor && extractors[1] instanceof SecondaryExtractor && extractors[2] instanceof FinalExtractor);
        assertNotSame(extractors[0], AudioUtil.INSTANCE.createExtractors()[0]);
        var released = new boolean[1];
        // zza must release the ResourceHolder it receives; the one-element array lets the lambda
        // record that.
        AudioUtil.INSTANCE.zza((ResourceHolder) () -> released[0] = true);
        assertTrue(released[0]);
    }

    /**
     * Sets each sample's time to 10 plus its size, so appended samples can be traced: sizes 100
     * and 50 give 110 and 60.
     */
    static SampleBuffer sample(int flags, int size) {
        var sample = new SampleBuffer(0);
        sample.timeUs = 10 + size;
        sample.flags = flags;
        sample.data = ByteBuffer.allocate(size);
        return sample;
    }

    @Test
    public void mediaBufferAndOffsetSource() {
        var buffer = new MediaBuffer();
        assertTrue(buffer.append(sample(1, 100)) && buffer.append(sample(0, 50)));
        // timeUs keeps 110 from the first sample, timestamp holds 60 from the latest, and the data
        // position is 100 + 50 = 150.
        assertEquals("110 60 1 150", buffer.timeUs + " " + buffer.timestamp + " " + buffer.flags + " " + buffer.data.position());
        // A sample with the sign-bit flag, or one of 3072000 bytes, is refused rather than
        // batched; once maxCount is lowered to 2, even a 1-byte sample is refused, and flag 4
        // throws instead.
        assertFalse(buffer.append(sample(Integer.MIN_VALUE, 1)) || buffer.append(sample(0, 3072000)));
        buffer.maxCount = 2;
        assertFalse(buffer.append(sample(0, 1)));
        assertThrows(IllegalArgumentException.class, () -> buffer.append(sample(4, 1)));
        long[] seek = {0};
        // A call with one argument is seekTo, which records the position; read stamps 100 into the
        // buffer's timeUs and returns its third argument.
        var inner = proxy(SampleSource.class, (p, method, args) -> {
            if (args.length == 1) {
                seek[0] = (long) args[0];
                return 0;
            }
            ((SampleBuffer) args[1]).timeUs = 100;
            return args[2];
        });
        new OffsetSource(inner, -500).read(null, buffer, -4);
        assertEquals(0, buffer.timeUs);
        // seekTo forwards the position minus the offset: 1000 - 50 = 950.
        new OffsetSource(inner, 50).seekTo(1000);
        assertEquals(950, seek[0]);
    }

    @Test
    public void dispatchTask() {
        var payload = new EventPayload();
        var got = new ArrayList<EventPayload>();
        // With a third argument of 0, running the task hands the payload to the owner's callback.
        new DispatchTask(new ListenerHolder(new ListenerHolder.Owner(got::add)), payload, 0).run();
        assertEquals(List.of(payload), got);
        var period = new PeriodId(1, -1);
        var player = new PlayerCore(new PlaybackState(new MediaTimeline(), period, 0));
        player.sourceSnapshots.addAll(List.of(new SourceSnapshot(), new SourceSnapshot()));
        // Two updates are pending, so the first run of an update that counts 1 leaves
        // playbackState alone, and only the second run applies it.
        player.pendingUpdates = 2;
        var second = new MediaTimeline(5000);
        var update = new PlaybackStateUpdate(new PlaybackState(new CompositeTimeline(new MediaTimeline(0), second), period, 700));
        update.updateCount = 1;
        update.hasDiscontinuity = true;
        Runnable apply = new DispatchTask(player, update, 1);
        apply.run();
        assertNotSame(update.playbackState, player.playbackState);
        apply.run();
        assertSame(update.playbackState, player.playbackState);
        // Applying the update puts the composite's second timeline into the second snapshot.
        assertSame(second, player.sourceSnapshots.get(1).timeline);
        // 5700 is the update's position 700 plus the 5000 of the second timeline.
        assertEquals(5700, player.discontinuityPositionUs);
        player.pendingUpdates = 1;
        player.sourceSnapshots.remove(0);
        // With one snapshot left for a two-part timeline, the next apply throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, apply::run);
    }

    @Test
    public void sessionListener() {
        var owner = new CompositeSource();
        // The child's first period index is 3, so the child's period 1 reaches owner listeners as
        // period 4.
        owner.firstPeriodIndices.put("child", 3);
        var calls = new ArrayList<>();
        var info = new LoadInfo();
        var data = new LoadData();
        owner.eventDispatcher.listeners.add(proxy(MediaEventListener.class, (p, method, args) -> calls.add(Arrays.asList(args).subList(0, 2))));
        var listener = new SessionListener(owner, "child");
        listener.onLoadCompleted(2, new PeriodId(1, -1), info, data);
        // A child name with no first-period entry passes nothing to owner listeners, which is why
        // calls ends up with only two entries.
        new SessionListener(owner, "other").onLoadStarted(0, new PeriodId(0, -1), info, data);
        assertEquals(new PeriodId(4, -1), listener.currentSink.periodId);
        // A null period passes through as null, and the sink's window index follows this latest
        // event's 5.
        listener.onLoadError(5, null, info, data, new IOException(), true);
        assertEquals(List.of(Arrays.asList(2, new PeriodId(4, -1)), Arrays.asList(5, null)), calls);
        assertEquals(5, listener.currentSink.windowIndex);
    }

    @Test
    public void percentileTracker() {
        var tracker = new PercentileTracker();
        assertTrue(Float.isNaN(tracker.median()));
        tracker.addSample(1000, 3f);
        tracker.addSample(1000, 1f);
        // With equal weights of 1000, the median of 3 and 1 is the lower value, 1.
        assertEquals(1f, tracker.median(), 0);
        // 3, the oldest, loses 500, then goes; 1 loses 100.
        tracker.addSample(500, 2f);
        tracker.addSample(600, 4f);
        assertEquals(2f, tracker.median(), 0);
    }

    @Test
    public void patternMatcherAndValues() {
        var format = new InputFormat();
        var matcher = new PatternMatcher(format);
        // matches gives 1 when the candidate accepts the format, 0 when it declines, and -1 when
        // the query throws FormatQueryException.
        assertEquals(1, matcher.matches((FormatCandidate) f -> f == format));
        assertEquals(0, matcher.matches((FormatCandidate) f -> false));
        assertEquals(-1, matcher.matches((FormatCandidate) f -> { throw new FormatQueryException("failed"); }));
        var ad = new LoadedAd() {};
        var loaded = new ArrayList<LoadedAd>();
        // A matcher built around a LoadedAd hands that same ad to the listener in apply.
        new PatternMatcher(ad).apply((LoadedAdListener) loaded::add);
        assertEquals(List.of(ad), loaded);
        var element = new Element();
        // Set equality needs equal hashes as well.
        assertEquals(Set.of(new ElementArray(element), new TimeRange(1, 2)), Set.of(new ElementArray(element), new TimeRange(1, 2)));
        assertNotEquals(Set.of(new ElementArray(element)), Set.of(new ElementArray(new Element())));
    }

    @Test
    public void adSignals() {
        // In these calls, a lower second argument (1) leaves in place the copied data that was set
        // with 3, while an equal one (3) replaces it.
        var source = new AdSignals().setImageData(new byte[] {1}, 3);
        source.title = "title";
        var signals = new AdSignals(source).setImageData(new byte[] {2}, 1);
        assertEquals("title [1]", signals.title + " " + Arrays.toString(signals.imageData));
        signals.setImageData(new byte[] {3}, 3);
        assertArrayEquals(new byte[] {3}, signals.imageData);
    }

    @Test
    public void drmInitData() {
        var nil = new SchemeData(MediaConstants.UUID_NIL, new byte[] {1});
        var negative = new SchemeData(new UUID(-2, 0), null);
        var positive = new SchemeData(new UUID(1, 0), new byte[] {2});
        var data = new DrmInitData("cenc", true, nil, positive, negative);
        // Whatever the input order, the entries come out as UUID(-2,0), then UUID(1,0), with the
        // nil UUID last.
        assertArrayEquals(new SchemeData[] {negative, positive, nil}, data.schemeDatas);
        var same = new DrmInitData("cenc", false, positive, nil, negative);
        // Equality and the hash ignore both the boolean and the input order, as the second object
        // shows.
        assertTrue(data.equals(same) && data.hashCode() == same.hashCode());
        assertSame(data, data.withSchemeType("cenc"));
        assertNotEquals(data, data.withSchemeType("cbcs"));
        var parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0, or createFromParcel would start reading after
        // the written data.
        parcel.setDataPosition(0);
        assertEquals(data, DrmInitData.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void countingDataSource() throws Exception {
        var redirected = Uri.parse("file:///b");
        var observers = new ArrayList<>();
        var in = new ByteArrayInputStream(new byte[5]);
        // The scripted source streams five zero bytes, returns 5 from open, and reports a
        // redirected URI and one header; any other call adds its first argument to observers,
        // which catches addTransferListener.
        var source = new CountingDataSource(proxy(StreamDataSource.class, (p, method, args) -> switch (method.getName()) {
            case "read" -> in.read((byte[]) args[0], (int) args[1], (int) args[2]);
            case "open" -> 5L;
            case "getUri" -> redirected;
            case "getResponseHeaders" -> Map.of("k", List.of("v"));
            default -> observers.add(args[0]);
        }));
        var observer = new TransferObserver() {};
        source.addTransferListener(observer);
        assertEquals(5, source.open(new DataRequest(Uri.parse("file:///a"))));
        var bytes = new byte[8];
        assertEquals(3, source.read(bytes, 0, 3));
        // Reads of 3 and then 8 return 3 and the remaining 2; the spent stream gives -1, and
        // bytesRead adds up to 5.
        assertEquals(2, source.read(bytes, 0, 8));
        assertEquals(-1, source.read(bytes, 0, 8));
        assertEquals(List.of(5L, redirected, Map.of("k", List.of("v")), observer), List.of(source.bytesRead, source.uri, source.responseHeaders, observers.get(0)));
    }

    @Test
    public void audioTrackConfig() throws Exception {
        var config = new AudioTrackConfig(null, 1, 4, 48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, null);
        // 48000 frames at 48000 Hz make one second, which is 1,000,000 microseconds.
        assertEquals(1_000_000, config.framesToMicros(48000));
        // Four times the platform minimum (1024) is under the 250 ms floor.
        assertEquals(48000, config.bufferSizeInBytes);
        // State 1 is AudioTrack.STATE_INITIALIZED.
        assertEquals(1, config.createAudioTrack(() -> new AudioAttributes.Builder().build(), 0).getState());
        // An encoding value that is not recognised makes the constructor throw
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> new AudioTrackConfig(null, 1, 4, 48000, AudioFormat.CHANNEL_OUT_STEREO, 12345, null));
    }

    @Test
    public void codecInfoProvider() throws Exception {
        var format = MediaFormat.createAudioFormat("audio/raw", 44100, 2);
        // Registers one codec with the shadow codec list, so the provider sees exactly one entry.
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        var provider = new CodecInfoProvider(false, false);
        assertEquals(1, provider.getCodecCount());
        assertEquals("test.raw", provider.getCodecInfo(0).getName());
    }

    @Test
    public void elapsedTimer() {
        var timer = new ElapsedTimer();
        timer.running = true;
        timer.setAccumulated(18_000_001);
        // While running with no clock time passed, elapsed returns the accumulated value
        // unchanged.
        assertEquals(18_000_001, timer.elapsed());
        timer.setAccumulated(0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertEquals(500, timer.elapsed());
        // After speed 2 is set, the next 500 ms count double: 500 + 2 × 500 = 1500.
        timer.setSpeed(new PlaybackSpeed(2f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        var copy = new ElapsedTimer();
        // copyFrom carries the timing state and speed across, so the copy reports 1500 and speed 2
        // at once.
        copy.copyFrom(timer);
        assertEquals(1500, copy.elapsed());
        assertEquals(2f, copy.getSpeed().value, 0);
    }

    @Test
    public void videoSurfaceListener() {
        // Runnable::run executes dispatched events on the calling thread, so heard fills in call
        // order.
        var renderer = new RendererState(new EventDispatcher(Runnable::run));
        var heard = new ArrayList<>();
        // Dispatcher listeners log the rendering flag, the event id and the event class; renderer
        // listeners log their first argument, or "output" for a call with no arguments.
        renderer.dispatcher.listeners.add((context, id, event) -> heard.add(context.current + " " + id + " " + event.getClass().getSimpleName()));
        renderer.listeners.add(proxy(RendererListener.class, (p, method, args) -> heard.add(args == null ? "output" : args[0])));
        var speed = new PlaybackSpeed(2f);
        var listener = new VideoSurfaceListener(renderer);
        listener.onDroppedFrames(3, 40);
        listener.onDecoderInitialized("decoder", 0, 0);
        listener.setRendering(true);
        // The second setRendering(true) adds no entry, so repeating the same value is not reported
        // again.
        listener.setRendering(true);
        listener.onPlaybackParametersChanged(speed);
        listener.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        listener.onRenderOutputChanged(new Object(), 0);
        listener.onRenderOutputChanged(renderer.surface, 0);
        listener.onPlaybackStateChanged(3);
        assertEquals(List.of("true 1023 DroppedFramesEvent", "false 1009 DecoderInitializedEvent", true, speed,
                "false 1027 RenderOutputEvent", "false 1027 RenderOutputEvent", "output"), heard);
        assertTrue(renderer.dispatcher.rendering && renderer.keepAwake && renderer.width == 640);
        // Destroying the texture and stopping clear the render output, height and keep-awake flag
        // that the texture and rendering calls had set.
        listener.onSurfaceTextureDestroyed(null);
        listener.onStop();
        assertTrue(renderer.renderOutput == null && renderer.height == 0 && !renderer.keepAwake);
    }
}
