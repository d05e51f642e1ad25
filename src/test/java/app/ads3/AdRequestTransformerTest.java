package app.ads3;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class AdRequestTransformerTest {
    @Test
    public void stampsTheRequestAndLoadsItThroughThePipeline() throws Exception {
        ListenableFuture result = FutureHelper.immediateValueFuture("ad");
        LoadRequest[] seen = new LoadRequest[1];
        PipelineSettings settings = new PipelineSettings();
        LoadPipeline engine = new LoadPipeline(settings) {
            @Override
            public ListenableFuture load(LoadRequest request, SettingsWrapper wrapper, PipelineCallback callback, RequestHolder holder) {
                seen[0] = request;
                assertSame(settings, wrapper.settings);
                assertSame(this, callback.engine);
                assertSame(request, holder.params);
                return result;
            }
        };
        AdFormatConfig config = new AdFormatConfig(null, AdFormatType.Rewarded, 2, 1, 1000, "m", "p", "s");
        LoadRequest request = new LoadRequest(null);

        ListenableFuture future = new AdRequestTransformer(new AdLoader(engine), config).apply(request);

        assertSame(result, future);
        assertSame(request, seen[0]);
        assertSame(config, request.formatConfig);
    }
}
