/*
 * Callback for counted metrics, plus a variant that also carries a timestamp and a message.
 */
package app.ads3;

public interface MetricListener {
    void onCount(int code, long count);
    void onCountWithMessage(int code, long timestamp, String message);
}
