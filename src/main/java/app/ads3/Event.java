/*
 * A base event carrying a String-to-String parameter map. getParams returns that same map, not a
 * copy.
 */
package app.ads3;

import java.util.Map;

public class Event {
    public final Map<String, String> params;

    public Event(Map<String, String> params) {
        this.params = params;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
