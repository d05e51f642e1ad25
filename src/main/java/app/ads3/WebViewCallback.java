package app.ads3;

import java.util.Map;

/** Hands a page event to a handler with the bridge as the page to answer on. */
public final class WebViewCallback implements MessageHandler<WebViewWrapper> {
    public final AdWebViewBridge bridge;
    public final MessageHandler<? super ScriptTarget> handler;

    public WebViewCallback(AdWebViewBridge bridge, MessageHandler<? super ScriptTarget> handler) {
        this.bridge = bridge;
        this.handler = handler;
    }

    @Override
    public void handle(WebViewWrapper target, Map<String, String> params) {
        handler.handle(bridge, params);
    }
}
