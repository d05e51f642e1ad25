/*
 * A mutable holder for a weight, a float value and an index, with public fields that callers set
 * directly.
 */
package app.ads3;

public final class FloatHolder {
    public int weight;
    public float value;
    public int index;

    public FloatHolder() {
    }

    public FloatHolder(LoadData loadData) {
    }
}
