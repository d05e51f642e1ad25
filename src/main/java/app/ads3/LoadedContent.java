/*
 * Pairs loaded content text with the request context it came from.
 */
package app.ads3;

public final class LoadedContent {
    public final String content;
    public final RequestContext request;

    public LoadedContent(String content, RequestContext request) {
        this.content = content;
        this.request = request;
    }
}
