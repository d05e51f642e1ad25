/*
 * Pairs a pending ad loader with an untyped listener object.
 */
package app.ads3;

public final class LoaderModule {
    public final PendingAdLoader loader;
    public final Object listener;

    public LoaderModule(PendingAdLoader loader, Object listener) {
        this.loader = loader;
        this.listener = listener;
    }
}
