/*
 * Routes surface callbacks from SurfaceHolder and TextureView, along with player, video, audio and
 * lifecycle callbacks, into one shared RendererState. Most media callbacks become numbered events
 * sent through the state's EventDispatcher, tagged with either its playback context or its current
 * context. Surface callbacks hand a Surface and a viewport size to the state. Rendering,
 * playback-parameter and render-output changes also fan out to the state's RendererListener list.
 * Player-state callbacks and the lifecycle stop call make the state recompute through
 * RendererState.updateState, and many remaining callbacks are empty.
 */
package app.ads3;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;

import androidx.annotation.Nullable;

import java.util.Iterator;

public final class VideoSurfaceListener implements SurfaceHolder.Callback, TextureView.SurfaceTextureListener, PlayerEventSource, PlayerListenerSource, VideoEventSource, RendererEventSource, LifecycleCallback {
    /**
     * The one object every callback reads or changes; it is never replaced after construction, and
     * this class adds no locking around it.
     */
    public final RendererState renderer;

    @Override
    public final void onDecoderInitialized(String decoderName, long timestampMs, long durationMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1009, new DecoderInitializedEvent(playbackContext, decoderName));
    }

    @Override
    public final void onDroppedFrames(int count, long elapsedMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext currentContext = eventDispatcher.getCurrentContext();
        eventDispatcher.dispatch(currentContext, 1023, new DroppedFramesEvent(currentContext, count, elapsedMs));
    }

    @Override
    public final void onDecoderReleased(String decoderName, long timestampMs, long durationMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1021, new DecoderReleasedEvent(playbackContext, decoderName));
    }

    @Override
    public final void setRendering(boolean rendering) {
        RendererState rendererState = this.renderer;
        // Acts only on a real change, so repeated calls with the same flag reach neither the
        // dispatcher nor the listeners; for example, the sequence false, true, true produces
        // exactly one round of notifications.
        if (rendererState.rendering != rendering) {
            rendererState.rendering = rendering;
            // The dispatcher is updated before the listeners, and each listener receives the
            // stored field, which by then equals the argument.
            rendererState.dispatcher.setRendering(rendering);
            Iterator it = rendererState.listeners.iterator();
            while (it.hasNext()) {
                ((RendererListener) it.next()).onRenderingChanged(rendererState.rendering);
            }
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoFormat videoFormat) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext currentContext = eventDispatcher.getCurrentContext();
        eventDispatcher.dispatch(currentContext, 1025, new VideoSizeEvent(currentContext, videoFormat));
    }

    @Override
    public final void onDecoderNameChanged(String decoderName) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1024, new DecoderNameEvent(playbackContext, decoderName));
    }

    @Override
    public final void onRendererError(Exception error) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        // The trailing 3 is passed into ErrorEvent as given; onVideoError follows the same pattern
        // with 4 on a VideoErrorEvent.
        eventDispatcher.dispatch(playbackContext, 1038, new ErrorEvent(playbackContext, error, 3));
    }

    @Override
    public final void onSeekStarted(long positionMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        eventDispatcher.dispatch(eventDispatcher.getPlaybackContext(), 1011, new SeekStartedEvent());
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {
        RendererState rendererState = this.renderer;
        // There is no change check here, unlike setRendering: every call reaches the dispatcher
        // and then every listener, even when the parameters match the previous ones.
        rendererState.dispatcher.onPlaybackParametersChanged(playbackParameters);
        Iterator it = rendererState.listeners.iterator();
        while (it.hasNext()) {
            ((RendererListener) it.next()).onPlaybackParametersChanged(playbackParameters);
        }
    }

    @Override
    public final void onAudioError(Exception error) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1037, new AudioErrorEvent(playbackContext, error));
    }

    @Override
    public final void onVideoFrameProcessed(int count, long startMs, long endMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        eventDispatcher.dispatch(eventDispatcher.getPlaybackContext(), 1012, new FrameEvent());
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        RendererState rendererState = this.renderer;
        // Each availability wraps the texture in a new Surface. That Surface is handed to
        // setSurface and also kept in the state's surface field, and then the size is reported, so
        // the state has both the surface and its dimensions.
        Surface surface = new Surface(surfaceTexture);
        rendererState.setSurface(surface);
        rendererState.surface = surface;
        rendererState.setSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        RendererState rendererState = this.renderer;
        rendererState.setSurface(null);
        rendererState.setSize(0, 0);
        return true;
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        this.renderer.setSize(width, height);
    }

    @Override // android.view.TextureView.SurfaceTextureListener
    public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }

    @Override
    public final void onRenderOutputChanged(Object output, long renderTimeMs) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        // The event is dispatched for every output, whether or not it matches the stored one.
        eventDispatcher.dispatch(playbackContext, 1027, new RenderOutputEvent(playbackContext, output, renderTimeMs));
        // Listeners are told only when the reported output is the current one
        if (rendererState.renderOutput == output) {
            // The match is by reference, so an equal but distinct object does not trigger
            // onRenderOutputCleared.
            Iterator it = rendererState.listeners.iterator();
            while (it.hasNext()) {
                ((RendererListener) it.next()).onRenderOutputCleared();
            }
        }
    }

    @Override
    public final void onAudioEnabled(VideoFormat videoFormat) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1008, new AudioEnabledEvent(playbackContext, videoFormat));
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        this.renderer.setSize(width, height);
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
    }

    @Override // android.view.SurfaceHolder.Callback
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.renderer.setSize(0, 0);
    }

    @Override
    public final void onVideoEnabled(VideoFormat videoFormat) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        // Like onDroppedFrames, this uses the current context rather than the playback context.
        EventContext currentContext = eventDispatcher.getCurrentContext();
        eventDispatcher.dispatch(currentContext, 1014, new VideoEnabledEvent(currentContext, videoFormat));
    }

    @Override
    public final void onAudioInputFormatChanged(VideoFormat videoFormat) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1020, new AudioFormatEvent(playbackContext, videoFormat));
    }

    @Override
    public final void onPlayerError(AdSignals adSignalsSource) {
    }

    @Override
    public final void onVideoInputFormatChanged(InputFormat inputFormat, @Nullable DrmSessionReference drmSessionReference) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1022, new InputFormatEvent(playbackContext, inputFormat, drmSessionReference, 2));
    }

    @Override
    public final void onVideoDecoderInitialized(InputFormat inputFormat, @Nullable DrmSessionReference drmSessionReference) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1010, new PlaybackEvents.VideoDecoderEvent(playbackContext, inputFormat, drmSessionReference));
    }

    @Override
    public final void onEvents(PlayerEvents playerEvents) {
    }

    @Override
    public final void onRenderStarted(long totalOffsetMs, int frameCount) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext currentContext = eventDispatcher.getCurrentContext();
        eventDispatcher.dispatch(currentContext, 1026, new RenderStartedEvent(currentContext));
    }

    @Override
    public final void onTimelineChanged(MediaTimeline timeline, int reason) {
    }

    @Override
    public final void onVideoError(Exception error) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        EventContext playbackContext = eventDispatcher.getPlaybackContext();
        eventDispatcher.dispatch(playbackContext, 1018, new VideoErrorEvent(playbackContext, error, 4));
    }

    @Override
    public final void onAvailableCommandsChanged() {
    }

    @Override
    public final void onPlaybackStarted(String name) {
        RendererState rendererState = this.renderer;
        EventDispatcher eventDispatcher = rendererState.dispatcher;
        eventDispatcher.dispatch(eventDispatcher.getPlaybackContext(), 1013, new PlaybackStartedEvent());
    }

    @Override
    public final void onTracksChanged(TrackGroups trackGroups) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int state) {
        RendererState.updateState(this.renderer);
    }

    @Override
    public final void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public final void onPositionDiscontinuity(PlayerPosition oldPosition, PlayerPosition newPosition, int reason) {
    }

    @Override
    public final void onSeekBackIncrementChanged(int increment) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean enabled) {
    }

    @Override
    public final void onPlaybackStateChanged(int state) {
        RendererState.updateState(this.renderer);
    }

    @Override
    public final void onIsPlayingChanged(boolean playing) {
    }

    @Override
    public final void onTracksInfoChanged(TrackInfo trackInfo, ItemArray itemArray) {
    }

    @Override
    public final void onPlayerErrorChanged(PlayerErrorState playerErrorState) {
    }

    /**
     * Every non-empty callback dereferences this renderer, so a null here fails only when the
     * first such callback runs.
     */
    public VideoSurfaceListener(RendererState renderer) {
        this.renderer = renderer;
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onStop() {
        RendererState.updateState(this.renderer);
    }
}
