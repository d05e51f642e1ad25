package app.ads3;

import android.view.Surface;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The video output side of the player: the output frames go to, its size, and who listens.
 */
public final class RendererState {
    public final EventDispatcher dispatcher;
    public final CopyOnWriteArraySet<RendererListener> listeners = new CopyOnWriteArraySet<>();
    public boolean rendering;
    @Nullable
    public Surface surface;
    @Nullable
    public Object renderOutput;
    public int width;
    public int height;
    public boolean keepAwake;

    public RendererState(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void setSurface(@Nullable Surface surface) {
        renderOutput = surface;
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // The device is kept awake only while frames are rendered to an output.
    public static void updateState(RendererState state) {
        state.keepAwake = state.rendering && state.renderOutput != null;
    }
}
