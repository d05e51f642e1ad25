/*
 * Orders by value with Float.compare: -0.0 sorts before 0.0, and NaN sorts after everything else.
 */
package app.ads3;

import java.util.Comparator;

public enum SampleValueComparator implements Comparator<FloatHolder> {
    INSTANCE;

    @Override
    public int compare(FloatHolder first, FloatHolder second) {
        return Float.compare(first.value, second.value);
    }
}
