/*
 * Checks that AdRequestTransformer.apply stamps the request with its format config and loads it
 * through the loader's pipeline, returning that future.
 */
package app.ads3;

import static org.junit.Assert.*;

import org.junit.Test;

public class AdRequestTransformerTest {
    @Test
    public void stampsTheRequestAndLoadsItThroughThePipeline() throws Exception {
        AdFormatConfig config = new AdFormatConfig(null, AdFormatType.Rewarded, 2, 1, 1000, "m", "p", "s");
        LoadPipeline engine = new LoadPipeline(new PipelineSettings()) {
            @Override
            public ListenableFuture load(LoadRequest request, SettingsWrapper wrapper, PipelineCallback callback, RequestHolder holder) {
                boolean joined = wrapper.settings == settings && callback.engine == this && holder.params == request;
                // Any mismatch in what load receives returns null, and calling get() on apply's
                // result would then fail instead of yielding the request.
                return joined && request.formatConfig == config ? FutureHelper.immediateValueFuture(request) : null;
            }
        };
        LoadRequest request = new LoadRequest(null);
        assertSame(request, new AdRequestTransformer(new AdLoader(engine), config).apply(request).get());
    }
}
