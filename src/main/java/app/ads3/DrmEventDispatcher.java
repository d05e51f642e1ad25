/*
 * A value holding one window index and a period that may be null. It never changes after
 * construction; withWindow returns a new dispatcher for another window and period and leaves this
 * one as it was.
 */
package app.ads3;

import androidx.annotation.Nullable;

/**
 * Sends DRM events for one window and period.
 */
public final class DrmEventDispatcher {
    public final int windowIndex;
    @Nullable
    public final PeriodId periodId;

    public DrmEventDispatcher(int windowIndex, @Nullable PeriodId periodId) {
        this.windowIndex = windowIndex;
        this.periodId = periodId;
    }

    public DrmEventDispatcher withWindow(int windowIndex, @Nullable PeriodId periodId) {
        return new DrmEventDispatcher(windowIndex, periodId);
    }
}
