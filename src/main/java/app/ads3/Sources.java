/*
 * A namespace for ValueSource, a nested interface with a single untyped get method.
 */
package app.ads3;

public final class Sources {
    public interface ValueSource {
        Object get();
    }
}
