/*
 * A Transformer step that ignores its input and returns an already completed future. That future
 * holds LoadedContent built from the response's content string and the request context.
 */
package app.ads3;

/**
 * Builds the loaded content from the response's content.
 */
public final class ContentLoadTask implements Transformer {
    public final ContentLoaderFactory factory;
    public final AdResponse response;
    public final RequestContext request;
    public final LoadTracker tracker;

    public ContentLoadTask(ContentLoaderFactory factory, AdResponse response, RequestContext request, LoadTracker tracker) {
        this.factory = factory;
        this.response = response;
        this.request = request;
        this.tracker = tracker;
    }

    @Override
    public ListenableFuture apply(Object input) {
        // Reads response.contentInfo directly, so a response without contentInfo makes this throw
        // a NullPointerException.
        return FutureHelper.immediateValueFuture(new LoadedContent(response.contentInfo.content, request));
    }
}
