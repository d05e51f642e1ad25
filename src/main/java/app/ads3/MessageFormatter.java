/*
 * Turns a map of string parameters into one string; the interface fixes no format for doing so.
 */
package app.ads3;

import java.util.Map;

public interface MessageFormatter {
    String format(Map<String, String> params);
}
