package app.ads3;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** LoadUrlTask, SingleIndexWrapper, ViewWeakReference and AppContextHolder. */
@RunWith(RobolectricTestRunner.class)
public class SmallHoldersTest {
    @Test
    public void loadUrlTaskLoadsItsUrlInItsWebView() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        new LoadUrlTask(webView, "https://example.com/ad").run();
        assertEquals("https://example.com/ad", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void singleIndexWrapperHoldsJustItsIndex() {
        Host host = new Host() {
        };
        SingleIndexWrapper wrapper = new SingleIndexWrapper(host, 4);
        assertSame(host, wrapper.host);
        assertArrayEquals(new int[]{4}, wrapper.indices);
    }

    @Test
    public void viewWeakReferenceAndAppContextHolder() {
        View view = new View(RuntimeEnvironment.getApplication());
        assertSame(view, new ViewWeakReference(view).get());
        assertNull(AppContextHolder.INSTANCE.appContext);
    }
}
