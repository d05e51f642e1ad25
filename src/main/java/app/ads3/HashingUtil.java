package app.ads3;

import java.util.Objects;

import javax.annotation.CheckForNull;

import org.json.JSONObject;

/** Key hashing for CompactMap, and the scripts that carry events to an ad page. */
public final class HashingUtil {
    public static int smearedHash(@CheckForNull Object key) {
        // Spreads every bit of the hash code into the low bits that pick a bucket.
        int hash = Objects.hashCode(key) * 0x9E3779B9;
        return hash ^ (hash >>> 16);
    }

    public static void sendJsonEvent(ScriptTarget target, String event, JSONObject data) {
        target.evaluateScript("window.onAdEvent(" + JSONObject.quote(event) + "," + data + ");");
    }

    public static void sendStringEvent(ScriptTarget target, String event, String data) {
        target.evaluateScript("window.onAdEvent(" + JSONObject.quote(event) + "," + JSONObject.quote(data) + ");");
    }
}
