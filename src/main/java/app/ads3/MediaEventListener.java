package app.ads3;

import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Load events of a media source, for a window and the period they belong to (null for none).
 */
public interface MediaEventListener {
    void onLoadStarted(int windowIndex, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCompleted(int windowIndex, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadCanceled(int windowIndex, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData);

    void onLoadError(int windowIndex, @Nullable PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);

    void onFormatChanged(int windowIndex, @Nullable PeriodId periodId, LoadData loadData);
}
