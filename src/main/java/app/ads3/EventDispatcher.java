package app.ads3;

import android.os.SystemClock;

import androidx.annotation.Nullable;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

/**
 * Hands player events, each with the context it happened in, and report messages to its
 * listeners. Sends that must leave the caller's thread go through executor.
 */
public class EventDispatcher {
    public final Executor executor;
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();
    public boolean rendering;
    @Nullable
    public PlaybackSpeed playbackParameters;

    public EventDispatcher(Executor executor) {
        this.executor = executor;
    }

    public EventContext getPlaybackContext() {
        return new EventContext(SystemClock.elapsedRealtime(), false);
    }

    public EventContext getCurrentContext() {
        return new EventContext(SystemClock.elapsedRealtime(), true);
    }

    public void dispatch(@Nullable EventContext context, int eventId, Object event) {
        for (Listener listener : listeners) {
            listener.onEvent(context, eventId, event);
        }
    }

    // A report message belongs to no playback period, so it goes out without a context.
    public void send(String message) {
        dispatch(null, 0, message);
    }

    public void setRendering(boolean rendering) {
        this.rendering = rendering;
    }

    public void onPlaybackParametersChanged(PlaybackSpeed playbackParameters) {
        this.playbackParameters = playbackParameters;
    }

    public interface Listener {
        void onEvent(@Nullable EventContext context, int eventId, Object event);
    }
}
