/*
 * Holds a context and settings; create returns a new QueryInfoCache, typed as Object, built from
 * the argument's application context and the stored settings.
 */
package app.ads3;

import android.content.Context;

public final class QueryInfoRequest {
    public final Context context;
    public final VersionSettings settings;

    public QueryInfoRequest(Context context, VersionSettings settings) {
        this.context = context;
        this.settings = settings;
    }

    public Object create(Context context, boolean flag) {
        return new QueryInfoCache(context.getApplicationContext(), settings);
    }
}
