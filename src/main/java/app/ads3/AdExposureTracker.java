/*
 * Tracks whether one ad unit is currently exposed and reports each change through the
 * AdEventBridge that zzt.zzn() returns. Visibility events arrive through onEvent and go to
 * updateExposure. It compares the new state with the shared exposed flag under lock and sends
 * "beginAdUnitExposure" or "endAdUnitExposure" only when the state changes. In-process the call is
 * queued as a call object; otherwise it is sent by method name through invokeOnApi.
 */
package app.ads3;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.internal.zzt;

public final class AdExposureTracker implements VisibilityListener {
    public final Context appContext;
    public final Object lock;
    public final String adUnitId;
    public boolean exposed;

    public AdExposureTracker(Context context, String adUnitId) {
        // Falls back to the given context when getApplicationContext returns null.
        this.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
        this.exposed = false;
        this.lock = new Object();
    }

    @Override
    public final void onEvent(VisibilityEvent event) {
        this.updateExposure(event.visible);
    }

    public final void updateExposure(boolean exposed) {
        // When the bridge is disabled the flag is not touched at all, so a later event is compared
        // with the old state.
        if (zzt.zzn().isEnabled(this.appContext)) {
            synchronized(this.lock) {
                if (this.exposed == exposed) {
                    return;
                }

                // The flag changes before the ad-unit check, so an empty id still records state
                // but sends nothing.
                this.exposed = exposed;
                if (TextUtils.isEmpty(this.adUnitId)) {
                    return;
                }

                if (this.exposed) {
                    AdEventBridge bridge = zzt.zzn();
                    if (bridge.isEnabled(this.appContext)) {
                        if (AdEventBridge.isInProcess(this.appContext)) {
                            bridge.enqueue("beginAdUnitExposure", new BeginExposureCall(this.adUnitId));
                        } else {
                            bridge.invokeOnApi(this.appContext, this.adUnitId, "beginAdUnitExposure");
                        }
                    }
                } else {
                    AdEventBridge bridge = zzt.zzn();
                    if (bridge.isEnabled(this.appContext)) {
                        if (AdEventBridge.isInProcess(this.appContext)) {
                            bridge.enqueue("endAdUnitExposure", new EndExposureCall(this.adUnitId));
                        } else {
                            bridge.invokeOnApi(this.appContext, this.adUnitId, "endAdUnitExposure");
                        }
                    }
                }
            }

        }
    }
}
