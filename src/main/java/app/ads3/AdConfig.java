package app.ads3;

import android.os.Bundle;

import org.json.JSONObject;

/** The ad unit, its request JSON and the parameters given to the mediation adapter. */
public final class AdConfig {
    public final String adUnitId;
    public final JSONObject requestJson;
    public final Bundle adapterParams;

    public AdConfig(String adUnitId, JSONObject requestJson, Bundle adapterParams) {
        this.adUnitId = adUnitId;
        this.requestJson = requestJson;
        this.adapterParams = adapterParams;
    }
}
