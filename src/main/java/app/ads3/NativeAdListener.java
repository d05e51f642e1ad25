package app.ads3;

import android.os.IInterface;

/** The media content listener of a native ad, passed over binder (IMediaContent). */
public interface NativeAdListener extends IInterface {
}
