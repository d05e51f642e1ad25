/*
 * Runs a LoadUrlTask against a Robolectric WebView and uses the WebView shadow to check that
 * running it loads the task's URL.
 */
package app.ads3;

import static org.junit.Assert.assertEquals;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoadUrlTaskTest {
    @Test
    public void loadUrlTaskLoadsItsUrlInItsWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // run is called directly on the test thread rather than posted, so the load is recorded
        // before the assertion.
        new LoadUrlTask(webView, "https://example.com/ad").run();
        assertEquals("https://example.com/ad", shadowOf(webView).getLastLoadedUrl());
    }
}
