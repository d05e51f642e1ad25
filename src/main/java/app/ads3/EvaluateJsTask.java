/*
 * A Runnable that, when run, has the bridge's web view evaluate the stored script. It runs on
 * whichever thread executes it.
 */
package app.ads3;

public final class EvaluateJsTask implements Runnable {
    public final AdWebViewBridge bridge;
    public final String script;

    public EvaluateJsTask(AdWebViewBridge bridge, String script) {
        this.bridge = bridge;
        this.script = script;
    }

    @Override
    public void run() {
        bridge.webView.evaluateScript(script);
    }
}
