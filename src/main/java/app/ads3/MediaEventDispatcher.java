/*
 * Each event method walks the listeners in list order and calls the matching listener method with
 * this dispatcher's window index and period id. withWindow builds a new dispatcher on the same
 * list object, so a listener added through any copy is called by every copy, each tagging events
 * with its own window.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Sends load events for one window and period to the listeners, which every copy made by
 * withWindow shares.
 */
public final class MediaEventDispatcher {
    public final List<MediaEventListener> listeners;
    public final int windowIndex;
    /**
     * May be null; the default constructor passes null.
     */
    @Nullable
    public final PeriodId periodId;

    public MediaEventDispatcher() {
        // A CopyOnWriteArrayList lets listeners be added or removed while an event loop iterates
        // without ConcurrentModificationException; the default window index is 0.
        this(new CopyOnWriteArrayList<>(), 0, null);
    }

    public MediaEventDispatcher(List<MediaEventListener> listeners, int windowIndex, @Nullable PeriodId periodId) {
        this.listeners = listeners;
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public MediaEventDispatcher withWindow(int windowIndex, @Nullable PeriodId periodId) {
        return new MediaEventDispatcher(listeners, windowIndex, periodId);
    }

    public void loadStarted(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadStarted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadCompleted(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCompleted(windowIndex, periodId, loadInfo, loadData);
        }
    }

    public void loadCanceled(LoadInfo loadInfo, LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadCanceled(windowIndex, periodId, loadInfo, loadData);
        }
    }

    /**
     * The error and the canceled flag pass to each listener unchanged; a listener that throws
     * stops delivery to the ones after it.
     */
    public void loadError(LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
        for (MediaEventListener listener : listeners) {
            listener.onLoadError(windowIndex, periodId, loadInfo, loadData, error, wasCanceled);
        }
    }

    public void formatChanged(LoadData loadData) {
        for (MediaEventListener listener : listeners) {
            listener.onFormatChanged(windowIndex, periodId, loadData);
        }
    }
}
