package app.ads3;

/** The engine that a format's loader loads through. */
public final class LoaderConfig {
    public final LoadPipeline engine;

    public LoaderConfig(LoadPipeline engine) {
        this.engine = engine;
    }
}
