package app.ads3;

/** The script-facing side of an ad web view bridge. */
public final class JsBridge {
    public final AdWebViewBridge bridge;

    public JsBridge(AdWebViewBridge bridge) {
        this.bridge = bridge;
    }
}
