/*
 * Tracks a weighted median over a sliding window capped at a total weight of 2000, and keeps up to
 * five spare sample holders for reuse.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.Collections;

public final class PercentileTracker {
    public int freeCount;
    public int totalWeight;
    public int sequence;
    public final ArrayList<FloatHolder> samples = new ArrayList();
    public final FloatHolder[] freeList = new FloatHolder[5];
    /**
     * Records which comparator last sorted samples: -1 for none yet, 0 for value order, 1 for
     * index order. Each method re-sorts only when the other kind of call ran last.
     */
    public int sortOrder = -1;

    public final float median() {
        if (sortOrder != 0) {
            Collections.sort(samples, SampleValueComparator.INSTANCE);
            sortOrder = 0;
        }
        // Walks the samples in value order and returns the first one whose running weight reaches
        // half the total. For example, weights 1, 2, 1 on values 3, 5, 9 give a target of 2; the
        // running weight goes 1 then 3, so the result is 5. With no samples the result is NaN.
        float targetWeight = totalWeight * 0.5f;
        int weightSeen = 0;
        for (int i = 0; i < samples.size(); i++) {
            FloatHolder sample = samples.get(i);
            weightSeen += sample.weight;
            if (weightSeen >= targetWeight) {
                return sample.value;
            }
        }
        if (samples.isEmpty()) {
            return Float.NaN;
        }
        return samples.get(samples.size() - 1).value;
    }

    public final void addSample(int weight, float value) {
        if (sortOrder != 1) {
            Collections.sort(samples, SampleIndexComparator.INSTANCE);
            sortOrder = 1;
        }
        FloatHolder floatHolder = freeCount > 0 ? freeList[--freeCount] : new FloatHolder(null);
        floatHolder.index = sequence++;
        floatHolder.weight = weight;
        floatHolder.value = value;
        samples.add(floatHolder);
        totalWeight += weight;
        // Drop the oldest weight until the total is back within 2000.
        while (totalWeight > 2000) {
            // Example: the total is 2020 after an add, so the excess is 20. A front sample of
            // weight 15 is dropped, leaving 2005. A front sample of weight 10 then shrinks to 5,
            // leaving exactly 2000.
            int weightToRemove = totalWeight - 2000;
            FloatHolder sample = samples.get(0);
            if (sample.weight <= weightToRemove) {
                totalWeight -= sample.weight;
                samples.remove(0);
                if (freeCount < 5) {
                    freeList[freeCount++] = sample;
                }
            } else {
                sample.weight -= weightToRemove;
                totalWeight -= weightToRemove;
            }
        }
    }
}
