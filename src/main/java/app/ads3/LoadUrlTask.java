/*
 * Loads the stored URL into the stored WebView when run, so the load can be handed to any code
 * that executes Runnables.
 */
package app.ads3;

import android.webkit.WebView;

public final class LoadUrlTask implements Runnable {
    public final WebView webView;
    public final String url;

    public LoadUrlTask(WebView webView, String url) {
        this.webView = webView;
        this.url = url;
    }

    @Override
    public final void run() {
        this.webView.loadUrl(this.url);
    }
}
