/*
 * Deprecated Matcher with two untyped fields whose contents depend on the constructor: a new
 * HashMap with an OwnerRef, a JSONObject with an OwnerKey, or an EventContext with a String. put
 * casts values to a Map, so it needs the OwnerRef constructor. apply only casts its argument to
 * EventData.
 */
package app.ads3;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.ParametersAreNonnullByDefault;

import org.json.JSONObject;

@Deprecated
@ParametersAreNonnullByDefault
public final class ParameterSet implements Matcher {
    public final Object owner;
    public final Object values;

    public ParameterSet(OwnerRef ownerRef) {
        this.owner = ownerRef;
        this.values = new HashMap();
    }

    public ParameterSet(JSONObject json, OwnerKey ownerKey) {
        this.values = json;
        this.owner = ownerKey;
    }

    public ParameterSet(EventContext values, String owner) {
        this.values = values;
        this.owner = owner;
    }

    public final void put(String key, @Nullable ParameterValue value) {
        ((Map<String, ParameterValue>) this.values).put(key, value);
    }

    @Override
    public final void apply(Object data) {
        EventData eventData = (EventData) data;
    }
}
