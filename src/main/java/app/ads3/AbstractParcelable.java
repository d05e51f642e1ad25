/*
 * Base for named values: toString returns the name set at construction, and onEvent does nothing
 * unless a subclass overrides it.
 */
package app.ads3;

public abstract class AbstractParcelable implements Parcelable2 {
    public final String name;

    public AbstractParcelable(String name) {
        this.name = name;
    }

    @Override
    public void onEvent(AdSignals event) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
