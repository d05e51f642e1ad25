/*
 * Works on an event's parameter map in place; it returns nothing.
 */
package app.ads3;

import java.util.Map;

public interface EventEnricher {
    void enrich(Map<String, String> params);
}
