/*
 * Wraps a binder together with the media content interface's descriptor string through
 * BaseBinderProxy.
 */
package app.ads3;

import android.os.IBinder;

public final class MediaContentProxy extends BaseBinderProxy implements NativeAdListener {
    public MediaContentProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IMediaContent");
    }
}
