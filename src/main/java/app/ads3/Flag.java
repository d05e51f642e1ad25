/*
 * A boolean flag key that reads as the value given here until a registry sets it.
 */
package app.ads3;

public final class Flag extends FlagRegistry.Key<Boolean> {
    public Flag(boolean defaultValue) {
        super(defaultValue);
    }
}
