/*
 * Reports a payload together with an elapsed time in milliseconds and any number of asset strings.
 */
package app.ads3;

public interface Notifier {
    void notify(Payload payload, long elapsedMillis, String... assets);
}
