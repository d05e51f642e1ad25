package app.ads3;

/**
 * Applies an event to a listener object. Implementers that do not deliver events keep the default,
 * which does nothing.
 */
public interface Matcher {
    default void apply(Object listener) {
    }
}
