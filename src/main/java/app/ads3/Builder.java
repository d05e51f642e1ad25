package app.ads3;

/**
 * Builds a message in place. Once the instance is handed out, isBuilt is set, and callers run
 * copyOnWrite before their next write, so the handed-out message stays as it was.
 */
public class Builder<M extends GeneratedMessageLite, B> {
    public final M defaultInstance;
    public M instance;
    public boolean isBuilt;

    public Builder(M defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (M) defaultInstance.dynamicMethod(4, null);
    }

    public final void copyOnWrite() {
        M copy = (M) this.defaultInstance.dynamicMethod(4, null);
        GeneratedMessageLite.copyFields(this.instance, copy);
        this.instance = copy;
    }

    public final M buildPartial() {
        this.isBuilt = true;
        return this.instance;
    }

    // Object, because SettingsBuilder gives build a meaning of its own.
    public Object build() {
        return buildPartial();
    }
}
