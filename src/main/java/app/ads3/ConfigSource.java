/*
 * Supplies an array of KeyFactory objects through getKeyFactories.
 */
package app.ads3;

public interface ConfigSource {
    KeyFactory[] getKeyFactories();
}
