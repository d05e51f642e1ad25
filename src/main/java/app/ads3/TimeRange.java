package app.ads3;

import androidx.annotation.Nullable;

public final class TimeRange {
    public final long endUs;
    public final long startUs;

    public TimeRange(long j, long j2) {
        startUs = j;
        endUs = j2;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        if (startUs == timeRange.startUs && endUs == timeRange.endUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((int) startUs) * 31) + ((int) this.endUs);
    }
}
