/*
 * Describes a data request by its Uri alone.
 */
package app.ads3;

import android.net.Uri;

public final class DataRequest {
    public final Uri uri;

    public DataRequest(Uri uri) {
        this.uri = uri;
    }
}
