/*
 * Writes the experiment id list into a JSON object under "eid" as one comma-joined string. For
 * example, ids a and b become "a,b".
 */
package app.ads3;

import android.text.TextUtils;

import com.google.android.gms.ads.internal.util.zze;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExperimentIdsWriter implements JsonAppender {
    public final List<String> experimentIds;

    public ExperimentIdsWriter(List<String> experimentIds) {
        this.experimentIds = experimentIds;
    }

    @Override
    public final void applyTo(Object target) {
        JSONObject json = (JSONObject) target;
        try {
            json.put("eid", TextUtils.join(",", experimentIds));
        } catch (JSONException e) {
            // A failed put is only logged, and the object is left without the key.
            zze.zza("Failed putting experiment ids.");
        }
    }
}
