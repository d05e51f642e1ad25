/*
 * Keeps a context and version settings together; QueryInfoRequest.create builds one from the
 * application context.
 */
package app.ads3;

import android.content.Context;

public final class QueryInfoCache {
    public final Context context;
    public final VersionSettings settings;

    public QueryInfoCache(Context context, VersionSettings settings) {
        this.context = context;
        this.settings = settings;
    }
}
