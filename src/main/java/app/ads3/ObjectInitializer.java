/*
 * Runs setup on a given object; the interface itself fixes nothing about that setup.
 */
package app.ads3;

public interface ObjectInitializer {
    void initialize(Object object);
}
