/*
 * An immutable start and end pair in microseconds, where equality compares both values.
 */
package app.ads3;

import androidx.annotation.Nullable;

public final class TimeRange {
    public final long endUs;
    public final long startUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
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
        return startUs == timeRange.startUs && endUs == timeRange.endUs;
    }

    @Override
    public final int hashCode() {
        // Each long is cut to its low 32 bits before mixing. For example, start 1 and end 2 hash
        // to 33, and ranges that differ only in their upper bits get the same hash.
        return (((int) startUs) * 31) + ((int) this.endUs);
    }
}
