package app.ads3;

public final class FloatHolder {
    public int height;
    public float value;
    public int width;

    public FloatHolder() {
    }

    public FloatHolder(LoadData loadData) {
    }
}
