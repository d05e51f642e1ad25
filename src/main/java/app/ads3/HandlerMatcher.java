package app.ads3;

import java.util.Map;

/** Hands a page event to a handler with the web view itself as the page to answer on. */
public final class HandlerMatcher implements MessageHandler<WebViewWrapper> {
    public final MessageHandler<? super ScriptTarget> handler;

    public HandlerMatcher(MessageHandler<? super ScriptTarget> handler) {
        this.handler = handler;
    }

    @Override
    public void handle(WebViewWrapper target, Map<String, String> params) {
        handler.handle(target, params);
    }
}
