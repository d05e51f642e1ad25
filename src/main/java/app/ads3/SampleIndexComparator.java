package app.ads3;

import java.util.Comparator;

// Orders samples by the sequence number that PercentileTracker keeps in index.
public enum SampleIndexComparator implements Comparator<FloatHolder> {
    INSTANCE;

    @Override
    public int compare(FloatHolder first, FloatHolder second) {
        return first.index - second.index;
    }
}
