/*
 * Turns an ad response that carries content into a LoadedContent future. canHandle accepts a
 * response only when its content info and that info's content are both present. loadAd then builds
 * a fresh LoadTracker and ContentLoadTask for each call and applies the task to an
 * already-completed null future on the executor. It attaches a listener bound to the same tracker
 * on that executor. The enabled flag is read once from the shared flag registry.
 */
package app.ads3;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContentLoaderFactory implements AdRequestHandler<LoadedContent> {
    public final ContentConfig config;
    public final Executor executor;
    public final LoaderClock clock;
    public final ContentStore store;
    public final VersionInfo versionInfo;
    public final CacheKeySet cacheKeys;
    /**
     * Fixed when the object is built, so later changes to the registry flag do not reach this
     * instance.
     */
    public final boolean enabled;

    public ContentLoaderFactory(ContentConfig config, Context context, Executor executor, LoaderClock clock, ContentStore store, VersionInfo versionInfo, CacheKeySet cacheKeys) {
        this.config = config;
        this.executor = executor;
        this.clock = clock;
        this.store = store;
        this.versionInfo = versionInfo;
        this.cacheKeys = cacheKeys;
        this.enabled = FlagRegistry.INSTANCE.flags.get(CookieKeys.LOADER_ENABLED).booleanValue();
    }

    @Override
    public final boolean canHandle(RequestContext request, AdResponse response) {
        ContentInfo contentInfo = response.contentInfo;
        // A response with no content info, or with info but no content, is declined.
        return contentInfo != null && contentInfo.content != null;
    }

    @Override
    public final ListenableFuture<LoadedContent> loadAd(RequestContext request, AdResponse response) {
        LoadTracker tracker = new LoadTracker();
        ContentLoadTask task = new ContentLoadTask(this, response, request, tracker);
        ListenableFuture future = FutureHelper.transform(FutureHelper.immediateValueFuture(null), task, this.executor);
        IndexedRunnable listener = new IndexedRunnable(tracker, 3);
        future.addListener(listener, this.executor);
        return future;
    }
}
