/*
 * Immutable session record: request id, version info, format name, configs JSON and a native flag.
 */
package app.ads3;

import org.json.JSONObject;

public final class AdSessionInfo {
    public final String requestId;
    public final VersionInfo versionInfo;
    public final String format;
    /**
     * Stored by reference, so later edits to that object show here.
     */
    public final JSONObject configs;
    public final boolean isNative;

    public AdSessionInfo(String requestId, VersionInfo versionInfo, String format, JSONObject configs, boolean isNative) {
        this.requestId = requestId;
        this.versionInfo = versionInfo;
        this.format = format;
        this.configs = configs;
        this.isNative = isNative;
    }
}
