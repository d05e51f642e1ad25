/*
 * A future whose value is set in its constructor; NULL is one shared instance set to null.
 */
package app.ads3;

public final class ImmediateValue<V> extends ResultFutureBase<V> {
    public static final ImmediateValue<Object> NULL = new ImmediateValue<>(null);

    public ImmediateValue(V value) {
        set(value);
    }
}
