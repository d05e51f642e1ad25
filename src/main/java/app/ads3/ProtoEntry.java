package app.ads3;

/** One item id of an AdEventRecord. */
public final class ProtoEntry {
    public final int value;

    public ProtoEntry(int value) {
        this.value = value;
    }
}
