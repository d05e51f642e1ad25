// Plain stand-in for the outside SDK's service locator: one shared object gives the clock, the
// request handler, the network state, the JSON helper and the event bridge that the callers use.
package com.google.android.gms.ads.internal;

import android.os.SystemClock;

import app.ads3.AdEventBridge;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzt {
    private static final zzt INSTANCE = new zzt();
    private static AdEventBridge eventBridge;

    public static zzt zzA() {
        return INSTANCE;
    }

    public static zzt zzc() {
        return INSTANCE;
    }

    public static zzt zzs() {
        return INSTANCE;
    }

    public static zzt zzp() {
        return INSTANCE;
    }

    public static void zzz() {
    }

    public static synchronized AdEventBridge zzn() {
        if (eventBridge == null) {
            eventBridge = new AdEventBridge();
        }
        return eventBridge;
    }

    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long if__2() {
        return SystemClock.elapsedRealtime();
    }

    // The outside request handler is not rebuilt: the request is handed back as its own result.
    public Object handle(Object request) {
        return request;
    }

    // Network mitigation state of the outside SDK: none here.
    public boolean zzl() {
        return false;
    }

    // Each entry is put on its own, so that a value JSON can't hold (NaN, infinity) throws.
    public JSONObject zzf(Map<?, ?> params) throws JSONException {
        JSONObject object = new JSONObject();
        for (Map.Entry<?, ?> entry : params.entrySet()) {
            object.put((String) entry.getKey(), JSONObject.wrap(entry.getValue()));
        }
        return object;
    }
}
