/*
 * Bundles what one render needs (an Android context, version info, a render config and a payload
 * string) in final fields that the constructor sets once.
 */
package app.ads3;

import android.content.Context;

public final class RenderSession {
    public final Context context;
    public final VersionInfo versionInfo;
    public final RenderConfig config;
    public final String payload;

    public RenderSession(Context context, VersionInfo versionInfo, RenderConfig config, String payload) {
        this.context = context;
        this.versionInfo = versionInfo;
        this.config = config;
        this.payload = payload;
    }
}
