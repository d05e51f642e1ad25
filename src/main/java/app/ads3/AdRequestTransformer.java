/*
 * Turns a load request into a pending future: it stamps the request with this transformer's format
 * config, then hands it to the loader's pipeline.
 */
package app.ads3;

import java.util.Objects;

public final class AdRequestTransformer implements Transformer {
    public final AdLoader loader;
    public final AdFormatConfig config;

    public AdRequestTransformer(AdLoader loader, AdFormatConfig config) {
        this.loader = loader;
        this.config = config;
    }

    @Override
    public final ListenableFuture apply(Object input) {
        AdLoader loader = this.loader;
        AdFormatConfig config = this.config;
        LoadRequest request = (LoadRequest) input;
        Objects.requireNonNull(loader);
        // This changes the incoming request itself, so the same object still carries the config
        // after the call returns.
        request.formatConfig = config;
        LoadPipeline engine = loader.engine;

        Objects.requireNonNull(engine);
        RequestHolder wrapper = new RequestHolder(request);
        PipelineSettings context = engine.settings;
        return engine.load(request, new SettingsWrapper(context), new PipelineCallback(engine, 5), wrapper);
    }
}
