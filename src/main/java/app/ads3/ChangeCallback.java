/*
 * Pairs a ChangeTarget with a Sources.ValueSource; both references are final and set once.
 */
package app.ads3;

public final class ChangeCallback {
    public final ChangeTarget target;
    public final Sources.ValueSource valueSource;

    public ChangeCallback(ChangeTarget target, Sources.ValueSource valueSource) {
        this.target = target;
        this.valueSource = valueSource;
    }
}
