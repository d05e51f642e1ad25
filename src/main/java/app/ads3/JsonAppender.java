/*
 * A single-method callback that applies itself to a target object.
 */
package app.ads3;

public interface JsonAppender {
    void applyTo(Object target);
}
