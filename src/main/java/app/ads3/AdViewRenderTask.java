/*
 * Pairs an AdViewRenderer with version info in final fields; it runs nothing itself.
 */
package app.ads3;

public final class AdViewRenderTask {
    public final AdViewRenderer renderer;
    public final VersionInfo versionInfo;

    public AdViewRenderTask(AdViewRenderer renderer, VersionInfo versionInfo) {
        this.renderer = renderer;
        this.versionInfo = versionInfo;
    }
}
