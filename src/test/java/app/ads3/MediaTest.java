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
import java.lang.reflect.Proxy;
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
        return Arrays.copyOfRange(new java.math.BigInteger("10" + s, 16).toByteArray(), 1, s.length() / 2 + 1);
    }

    static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler));
    }

    @Test
    public void mpegAudioHeader() {
        MpegAudioHeader h = new MpegAudioHeader();
        // MPEG-2 Layer III, 64 kbit/s, 22050 Hz, mono; MPEG-1 Layer III, 128 kbit/s, 44100 Hz, stereo.
        assertTrue(h.parseHeader(0xFFF380C0) && h.frameSize == 208 && h.channelCount == 1);
        assertTrue(h.parseHeader(0xFFFB9064));
        assertEquals("3 Layer III 44100 128000 417 1152 2", h.version + " " + h.layer + " " + h.sampleRate + " " + h.bitrate + " " + h.frameSize + " " + h.samplesPerFrame + " " + h.channelCount);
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
        AvcConfig config = AvcConfig.parse(new ParsableBuffer(record));
        assertArrayEquals(hex("00000001" + sps), config.initializationData.get(0));
        assertArrayEquals(hex("0000000168ee3c80"), config.initializationData.get(1));
        assertEquals("4 1920x1080 1.3333334 avc1.640028", config.nalUnitLengthFieldLength + " " + config.width + "x" + config.height + " " + config.pixelWidthHeightRatio + " " + config.codecs);
        assertThrows(MediaParseException.class, () -> AvcConfig.parse(new ParsableBuffer(Arrays.copyOf(record, 30))));
        record[4] = (byte) 0xFE;
        assertThrows(IllegalStateException.class, () -> AvcConfig.parse(new ParsableBuffer(record)));
    }

    @Test
    public void audioUtil() {
        assertArrayEquals(hex("01020380000000000000000000000000"), AudioUtil.padBlock(new byte[] {1, 2, 3}));
        // RFC 4493 CMAC subkeys K1 to K2: bits carry across bytes, the top one is folded in with 0x87.
        assertArrayEquals(hex("f7ddac306ae266ccf90bc11ee46d513b"), AudioUtil.doubleBlock(hex("fbeed618357133667c85e08f7236a8de")));
        assertThrows(IllegalArgumentException.class, () -> AudioUtil.padBlock(new byte[16]));
        assertEquals(44100, AudioUtil.readSampleRate(new BitReader(hex("40"))));
        assertEquals(48000, AudioUtil.readSampleRate(new BitReader(hex("f00bb800"))));
        assertThrows(IllegalArgumentException.class, () -> AudioUtil.readSampleRate(new BitReader(hex("d0"))));
        Extractor[] extractors = AudioUtil.INSTANCE.createExtractorsFor(null, null);
        assertTrue(extractors[0] instanceof PrimaryExtractor && extractors[1] instanceof SecondaryExtractor && extractors[2] instanceof FinalExtractor);
        assertNotSame(extractors[0], AudioUtil.INSTANCE.createExtractors()[0]);
        List<String> released = new ArrayList<>();
        AudioUtil.INSTANCE.zza((ResourceHolder) () -> released.add("zzo"));
        assertEquals(List.of("zzo"), released);
    }

    static SampleBuffer sample(int flags, int size) {
        SampleBuffer sample = new SampleBuffer(0);
        sample.timeUs = 10 + size;
        sample.flags = flags;
        sample.data = ByteBuffer.allocate(size);
        return sample;
    }

    @Test
    public void mediaBufferAndOffsetSource() {
        MediaBuffer buffer = new MediaBuffer();
        assertTrue(buffer.append(sample(1, 100)) && buffer.append(sample(0, 50)));
        assertEquals("110 60 1 150", buffer.timeUs + " " + buffer.timestamp + " " + buffer.flags + " " + buffer.data.position());
        assertFalse(buffer.append(sample(Integer.MIN_VALUE, 1)) || buffer.append(sample(0, 3072000)));
        buffer.maxCount = 2;
        assertFalse(buffer.append(sample(0, 1)));
        assertThrows(IllegalArgumentException.class, () -> buffer.append(sample(4, 1)));
        long[] seek = {0};
        SampleSource inner = new SampleSource() {
            public void close() {}
            public boolean isEnded() { return false; }
            public int read(FormatInfoHolder holder, SampleBuffer sample, int result) { sample.timeUs = 100; return result; }
            public int seekTo(long positionUs) { seek[0] = positionUs; return 0; }
        };
        new OffsetSource(inner, -500).read(null, buffer, -4);
        assertEquals(0, buffer.timeUs);
        new OffsetSource(inner, 50).seekTo(1000);
        assertEquals(950, seek[0]);
    }

    @Test
    public void dispatchTask() {
        EventPayload payload = new EventPayload();
        List<EventPayload> got = new ArrayList<>();
        new DispatchTask(new ListenerHolder(new ListenerHolder.Owner(got::add)), payload, 0).run();
        assertEquals(List.of(payload), got);
        PeriodId period = new PeriodId(1, -1);
        PlayerCore player = new PlayerCore(new PlaybackState(new MediaTimeline(), period, 0));
        player.sourceSnapshots.addAll(List.of(new SourceSnapshot(), new SourceSnapshot()));
        player.pendingUpdates = 2;
        MediaTimeline second = new MediaTimeline(5000);
        PlaybackStateUpdate update = new PlaybackStateUpdate(new PlaybackState(new CompositeTimeline(new MediaTimeline(0), second), period, 700));
        update.updateCount = 1;
        update.hasDiscontinuity = true;
        new DispatchTask(player, update, 1).run();
        assertNotSame(update.playbackState, player.playbackState);
        new DispatchTask(player, update, 1).run();
        assertSame(update.playbackState, player.playbackState);
        assertSame(second, player.sourceSnapshots.get(1).timeline);
        assertEquals(5700, player.discontinuityPositionUs);
        player.pendingUpdates = 1;
        player.sourceSnapshots.remove(0);
        assertThrows(IllegalStateException.class, () -> new DispatchTask(player, update, 1).run());
    }

    @Test
    public void sessionListener() {
        CompositeSource owner = new CompositeSource();
        owner.firstPeriodIndices.put("child", 3);
        List<Object> calls = new ArrayList<>();
        owner.eventDispatcher.listeners.add(proxy(MediaEventListener.class, (p, method, args) -> calls.add(Arrays.asList(args).subList(0, 2))));
        SessionListener listener = new SessionListener(owner, "child");
        listener.onLoadCompleted(2, new PeriodId(1, -1), new LoadInfo(), new LoadData());
        new SessionListener(owner, "other").onLoadStarted(0, new PeriodId(0, -1), new LoadInfo(), new LoadData());
        assertEquals(new PeriodId(4, -1), listener.currentSink.periodId);
        listener.onLoadError(5, null, new LoadInfo(), new LoadData(), new IOException(), true);
        assertEquals(List.of(Arrays.asList(2, new PeriodId(4, -1)), Arrays.asList(5, null)), calls);
        assertEquals(5, listener.currentSink.windowIndex);
    }

    @Test
    public void percentileTracker() {
        PercentileTracker tracker = new PercentileTracker();
        assertTrue(Float.isNaN(tracker.median()));
        tracker.addSample(1000, 3f);
        tracker.addSample(1000, 1f);
        assertEquals(1f, tracker.median(), 0);
        // 3, the oldest, loses 500, then goes.
        tracker.addSample(500, 2f);
        assertEquals(1f, tracker.median(), 0);
        tracker.addSample(600, 4f);
        assertEquals(2f, tracker.median(), 0);
    }

    @Test
    public void patternMatcherAndValues() {
        InputFormat format = new InputFormat();
        PatternMatcher matcher = new PatternMatcher(format);
        assertEquals(1, matcher.matches((FormatCandidate) f -> f == format));
        assertEquals(0, matcher.matches((FormatCandidate) f -> false));
        assertEquals(-1, matcher.matches((FormatCandidate) f -> { throw new FormatQueryException("failed"); }));
        LoadedAd ad = new LoadedAd() {};
        List<LoadedAd> loaded = new ArrayList<>();
        new PatternMatcher(ad).apply((LoadedAdListener) loaded::add);
        assertEquals(List.of(ad), loaded);
        Element element = new Element();
        // Set equality needs equal hashes as well.
        assertEquals(Set.of(new ElementArray(element), new TimeRange(1, 2)), Set.of(new ElementArray(element), new TimeRange(1, 2)));
        assertNotEquals(Set.of(new ElementArray(element)), Set.of(new ElementArray(new Element())));
    }

    @Test
    public void adSignals() {
        AdSignals source = new AdSignals().setImageData(new byte[] {1}, 3);
        source.title = "title";
        AdSignals signals = new AdSignals(source).setImageData(new byte[] {2}, 1);
        assertEquals("title [1]", signals.title + " " + Arrays.toString(signals.imageData));
        signals.setImageData(new byte[] {3}, 3);
        assertArrayEquals(new byte[] {3}, signals.imageData);
    }

    @Test
    public void drmInitData() {
        SchemeData nil = new SchemeData(MediaConstants.UUID_NIL, new byte[] {1});
        SchemeData negative = new SchemeData(new UUID(-2, 0), null);
        SchemeData positive = new SchemeData(new UUID(1, 0), new byte[] {2});
        DrmInitData data = new DrmInitData("cenc", true, nil, positive, negative);
        assertArrayEquals(new SchemeData[] {negative, positive, nil}, data.schemeDatas);
        DrmInitData same = new DrmInitData("cenc", false, positive, nil, negative);
        assertTrue(data.equals(same) && data.hashCode() == same.hashCode());
        assertSame(data, data.withSchemeType("cenc"));
        assertNotEquals(data, data.withSchemeType("cbcs"));
        Parcel parcel = Parcel.obtain();
        data.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(data, DrmInitData.CREATOR.createFromParcel(parcel));
    }

    @Test
    public void countingDataSource() throws Exception {
        Uri redirected = Uri.parse("file:///b");
        List<Object> observers = new ArrayList<>();
        ByteArrayInputStream in = new ByteArrayInputStream(new byte[5]);
        CountingDataSource source = new CountingDataSource(proxy(StreamDataSource.class, (p, method, args) -> switch (method.getName()) {
            case "read" -> in.read((byte[]) args[0], (int) args[1], (int) args[2]);
            case "open" -> 5L;
            case "getUri" -> redirected;
            case "getResponseHeaders" -> Map.of("k", List.of("v"));
            default -> observers.add(args[0]);
        }));
        TransferObserver observer = new TransferObserver() {};
        source.addTransferListener(observer);
        assertEquals(5, source.open(new DataRequest(Uri.parse("file:///a"))));
        assertEquals(3, source.read(new byte[8], 0, 3));
        assertEquals(2, source.read(new byte[8], 0, 8));
        assertEquals(-1, source.read(new byte[8], 0, 8));
        assertEquals(List.of(5L, redirected, Map.of("k", List.of("v")), observer), List.of(source.bytesRead, source.uri, source.responseHeaders, observers.get(0)));
    }

    @Test
    public void audioTrackConfig() throws Exception {
        AudioTrackConfig config = new AudioTrackConfig(null, 1, 4, 48000, AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, null);
        assertEquals(1_000_000, config.framesToMicros(48000));
        // Four times the platform minimum (1024) is below 250 ms of audio, which is used instead.
        assertEquals(48000, config.bufferSizeInBytes);
        assertEquals(1, config.createAudioTrack(() -> new AudioAttributes.Builder().build(), 0).getState());
        assertThrows(IllegalStateException.class, () -> new AudioTrackConfig(null, 1, 4, 48000, AudioFormat.CHANNEL_OUT_STEREO, 12345, null));
    }

    @Test
    public void codecInfoProvider() throws Exception {
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 2);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("test.raw").setCapabilities(
                MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format).build()).build());
        CodecInfoProvider provider = new CodecInfoProvider(false, false);
        assertEquals(1, provider.getCodecCount());
        assertEquals("test.raw", provider.getCodecInfo(0).getName());
    }

    @Test
    public void elapsedTimer() {
        ElapsedTimer timer = new ElapsedTimer();
        timer.running = true;
        timer.setAccumulated(0);
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        assertEquals(500, timer.elapsed());
        timer.setSpeed(new PlaybackSpeed(2f));
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        ElapsedTimer copy = new ElapsedTimer();
        copy.copyFrom(timer);
        assertEquals(1500, copy.elapsed());
        assertEquals(2f, copy.getSpeed().value, 0);
    }

    @Test
    public void videoSurfaceListener() {
        RendererState renderer = new RendererState(new EventDispatcher(Runnable::run));
        List<Object> heard = new ArrayList<>();
        renderer.dispatcher.listeners.add((context, id, event) -> heard.add(context.current + " " + id + " " + event.getClass().getSimpleName()));
        renderer.listeners.add(new RendererListener() {
            public void onRenderingChanged(boolean rendering) { heard.add(rendering); }
            public void onPlaybackParametersChanged(PlaybackSpeed speed) { heard.add(speed.value); }
            public void onRenderOutputCleared() { heard.add("output"); }
        });
        VideoSurfaceListener listener = new VideoSurfaceListener(renderer);
        listener.onDroppedFrames(3, 40);
        listener.onDecoderInitialized("decoder", 0, 0);
        listener.setRendering(true);
        listener.setRendering(true);
        listener.onPlaybackParametersChanged(new PlaybackSpeed(2f));
        listener.onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 360);
        listener.onRenderOutputChanged(new Object(), 0);
        listener.onRenderOutputChanged(renderer.surface, 0);
        listener.onPlaybackStateChanged(3);
        assertEquals(List.of("true 1023 DroppedFramesEvent", "false 1009 DecoderInitializedEvent", true, 2f,
                "false 1027 RenderOutputEvent", "false 1027 RenderOutputEvent", "output"), heard);
        assertTrue(renderer.dispatcher.rendering && renderer.keepAwake && renderer.width == 640);
        listener.onSurfaceTextureDestroyed(null);
        listener.onStop();
        assertTrue(renderer.renderOutput == null && renderer.height == 0 && !renderer.keepAwake);
    }
}
