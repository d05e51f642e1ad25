package app.ads3;

import java.util.Map;

import org.json.JSONObject;

/** Sends events to an ad page's script. */
public interface IAdBridge extends ScriptTarget {
    void emitParams(String event, Map params);

    void emitString(String event, String data);

    void emitJsonObject(String event, JSONObject object);

    void emitJsonEvent(String event, JSONObject object);
}
