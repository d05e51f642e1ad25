/*
 * Specializes FixedProvider to Integer, passing the given value to its constructor.
 */
package app.ads3;

public final class IntProvider extends FixedProvider<Integer> {
    public IntProvider(Integer value) {
        super(value);
    }
}
