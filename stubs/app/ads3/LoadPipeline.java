// Plain stand-in for the ad loading engine: no ad server is reached, so every load fails with
// AdLoadException.
package app.ads3;

public class LoadPipeline {
    public final PipelineSettings settings;

    public LoadPipeline(PipelineSettings settings) {
        this.settings = settings;
    }

    public ListenableFuture load(LoadRequest request, SettingsWrapper settings, PipelineCallback callback, RequestHolder holder) {
        return FutureHelper.immediateFailedFuture(new AdLoadException("No ad server is reachable."));
    }
}
