// Plain stand-in for the outside SDK's bundle helper: a Bundle written as a JSON string.
package com.google.android.gms.ads.internal.util;

import android.os.Bundle;

import org.json.JSONObject;

public final class zzby {
    public static String zzl(Bundle bundle) {
        JSONObject json = new JSONObject();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    json.put(key, JSONObject.wrap(bundle.get(key)));
                } catch (org.json.JSONException e) {
                    // JSONObject.wrap never yields a value that put rejects except NaN; such keys are left out.
                }
            }
        }
        return json.toString();
    }
}
