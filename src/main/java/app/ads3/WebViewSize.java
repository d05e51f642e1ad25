package app.ads3;

import android.view.ViewGroup;

/** Layout width and height of an ad web view. */
public final class WebViewSize {
    public final int width;
    public final int height;

    public WebViewSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static WebViewSize defaultSize() {
        return new WebViewSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
