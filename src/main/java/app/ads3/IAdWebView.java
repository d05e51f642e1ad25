package app.ads3;

/** An ad page whose events can be subscribed to. */
public interface IAdWebView {
    JsBridge getJsBridge();

    void subscribe(String event, MessageHandler<? super ScriptTarget> handler);

    void subscribeRaw(String event, MessageHandler<? super ScriptTarget> handler);

    void destroy();

    boolean isReady();
}
