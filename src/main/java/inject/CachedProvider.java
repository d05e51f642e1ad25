package inject;

/**
 * Builds its value once, on the first get(), and then returns the same one.
 */
public final class CachedProvider<T> implements Provider<T> {
    private Provider<T> source;
    private T value;

    private CachedProvider(Provider<T> source) {
        this.source = source;
    }

    public static <T> Provider<T> of(Provider<T> source) {
        return new CachedProvider<>(source);
    }

    @Override
    public synchronized T get() {
        if (source != null) {
            value = source.get();
            source = null;
        }
        return value;
    }
}
