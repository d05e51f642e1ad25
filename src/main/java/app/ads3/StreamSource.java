/*
 * Contract for a media source. Callers register event and DRM listeners with handlers, prepare the
 * source with an optional transfer observer, enable and disable it, create and release periods,
 * and release the source when done. checkSourceInfo and maybeThrowError surface errors.
 */
package app.ads3;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.io.IOException;

public interface StreamSource {
    void addDrmEventListener(Handler handler, DrmEventListener drmEventListener);

    void addEventListener(Handler handler, MediaEventListener eventListener);

    void checkSourceInfo() throws IOException;

    MediaPeriod createPeriod(PeriodId id, Allocator allocator, long startPositionUs);

    void disable(MediaSourceCaller caller);

    void enable(MediaSourceCaller caller);

    MediaTimeline getTimeline();

    void maybeThrowError();

    void prepareSource(MediaSourceCaller caller, @Nullable TransferObserver transferListener);

    @Nullable
    void refresh();

    void releasePeriod(MediaPeriod mediaPeriod);

    void releaseSource(MediaSourceCaller caller);

    void removeDrmEventListener(DrmEventListener drmEventListener);

    void removeEventListener(MediaEventListener eventListener);
}
