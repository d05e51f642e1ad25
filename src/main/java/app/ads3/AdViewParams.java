/*
 * Immutable view parameters: the ad view, an untyped overlay, the adapter callback and the size;
 * AdFactory.createAd receives them.
 */
package app.ads3;

import android.util.Size;
import android.view.View;

public final class AdViewParams {
    public final View view;
    public final Object overlay;
    public final AdapterCallback callback;
    public final Size size;

    public AdViewParams(View view, Object overlay, AdapterCallback callback, Size size) {
        this.view = view;
        this.overlay = overlay;
        this.callback = callback;
        this.size = size;
    }
}
