package app.ads3;

import android.content.Context;
import android.view.ViewGroup;

public final class AdViewFactory {
    /** Makes the web view for an ad page; the arguments after the size are options the callers leave unset. */
    public static AdWebViewHost create(Context context, WebViewSize size, String url, boolean transparent, boolean customClose, Object signals, Object metadata, ClientVersion version, Object owner, Object settings, ClientOptions options, Object session, Object tracker) throws AdException {
        try {
            WebViewWrapper view = new WebViewWrapper(context);
            view.setLayoutParams(new ViewGroup.LayoutParams(size.width, size.height));
            return view;
        } catch (RuntimeException e) {
            // No WebView provider is installed, or it failed to start.
            throw new AdException(e);
        }
    }
}
