package app.ads3;

public final class AdLoaderProvider implements Provider<AdLoader> {
    public final AdLoader loader;

    public AdLoaderProvider(AdLoader loader) {
        this.loader = loader;
    }

    @Override
    public AdLoader get() {
        return loader;
    }
}
