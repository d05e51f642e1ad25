/*
 * Identifies a period by index plus an ad group index. Two ids are equal when both indexes match,
 * and they hash the same way, so ids work as map keys.
 */
package app.ads3;

import androidx.annotation.Nullable;

/**
 * A period of a timeline; adGroupIndex is -1 unless the period plays an ad.
 */
public final class PeriodId {
    public final int periodIndex;
    public final int adGroupIndex;

    public PeriodId(int periodIndex, int adGroupIndex) {
        this.periodIndex = periodIndex;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        return obj instanceof PeriodId && ((PeriodId) obj).periodIndex == periodIndex && ((PeriodId) obj).adGroupIndex == adGroupIndex;
    }

    @Override
    public int hashCode() {
        // For example, (0, -1) hashes to -1 and (1, 2) hashes to 31 + 2 = 33.
        return 31 * periodIndex + adGroupIndex;
    }
}
