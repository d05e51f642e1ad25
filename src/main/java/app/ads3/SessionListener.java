/*
 * Forwards media load events from one child source, identified by key, to the CompositeSource's
 * dispatchers after rewriting the period id with mapPeriodId. update drops an event whose period
 * maps to null. It rebuilds the cached media and DRM dispatchers only when the window index or
 * period differ, so events for the same window reuse them. The callbacks shown forward only to the
 * media dispatcher, but update keeps both dispatchers current.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.io.IOException;

public final class SessionListener implements MediaEventListener, DrmEventListener {
    public MediaEventDispatcher currentHandler;
    public DrmEventDispatcher currentSink;
    public final Object key;
    public final CompositeSource owner;

    public SessionListener(CompositeSource compositeSource, Object obj) {
        owner = compositeSource;
        // Both dispatchers start out for window 0 with no period, so the first event for any other
        // window rebuilds them.
        currentHandler = compositeSource.eventDispatcher.withWindow(0, (PeriodId) null);
        currentSink = compositeSource.drmEventDispatcher.withWindow(0, (PeriodId) null);
        key = obj;
    }

    @Override
    public final void onLoadCompleted(int i, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (update(i, periodId)) {
            currentHandler.loadCompleted(loadInfo, loadData);
        }
    }

    @Override
    public final void onLoadCanceled(int i, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (update(i, periodId)) {
            currentHandler.loadCanceled(loadInfo, loadData);
        }
    }

    @Override
    public final void onFormatChanged(int i, @Nullable PeriodId periodId, LoadData loadData) {
        if (update(i, periodId)) {
            currentHandler.formatChanged(loadData);
        }
    }

    @Override
    public final void onLoadStarted(int i, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData) {
        if (update(i, periodId)) {
            currentHandler.loadStarted(loadInfo, loadData);
        }
    }

    @Override
    public final void onLoadError(int i, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException iOException, boolean z) {
        if (update(i, periodId)) {
            currentHandler.loadError(loadInfo, loadData, iOException, z);
        }
    }

    public final boolean update(int i, @Nullable PeriodId periodId) {
        // A null period is passed on without mapping; only a non-null period can cause the event
        // to be dropped.
        if (periodId != null) {
            periodId = this.owner.mapPeriodId(this.key, periodId);
            if (periodId == null) {
                return false;
            }
        }
        // For example, with the cache at window 0 and no period, an event for window 2 and period
        // P builds a new dispatcher for 2 and P, and the next event for 2 and P reuses it.
        if (!(this.currentHandler.windowIndex == i && ValueEquality.equal(this.currentHandler.periodId, periodId))) {
            this.currentHandler = this.owner.eventDispatcher.withWindow(i, periodId);
        }
        if (!(this.currentSink.windowIndex == i && ValueEquality.equal(this.currentSink.periodId, periodId))) {
            this.currentSink = this.owner.drmEventDispatcher.withWindow(i, periodId);
        }
        // Returning true tells the calling callback to forward the event to the now-current media
        // dispatcher.
        return true;
    }
}
