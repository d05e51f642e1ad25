package app.ads3;

/**
 * A provider that builds its product from the providers it was given.
 */
public interface Supplier<T> extends Provider<T> {
}
