package app.ads3;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A source made of child sources, each known by its key; a child's periods follow those of the
 * children before it.
 */
public final class CompositeSource {
    public final MediaEventDispatcher eventDispatcher = new MediaEventDispatcher();
    public final DrmEventDispatcher drmEventDispatcher = new DrmEventDispatcher(0, null);
    public final Map<Object, Integer> firstPeriodIndices = new HashMap<>();

    // A child's period as a period of this source; null for a key that is no child of it.
    @Nullable
    public PeriodId mapPeriodId(Object key, PeriodId periodId) {
        Integer first = firstPeriodIndices.get(key);
        return first == null ? null : new PeriodId(first + periodId.periodIndex, periodId.adGroupIndex);
    }
}
