package app.ads3;

public final class Pair<T> extends ListenerEntry<T> {
    public Pair(T listener, Object executor) {
        super(listener, executor);
    }
}
