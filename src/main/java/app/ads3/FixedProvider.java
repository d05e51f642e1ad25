package app.ads3;

/** Gives the one value it was made with, from get() and from provide(). */
public class FixedProvider<T> implements Provider<T> {
    public final T value;

    public FixedProvider(T value) {
        this.value = value;
    }

    public T provide() {
        return value;
    }

    @Override
    public T get() {
        return value;
    }
}
