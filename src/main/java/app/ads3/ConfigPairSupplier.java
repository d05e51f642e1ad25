/*
 * A FixedProvider that always returns the ConfigPair it was built with.
 */
package app.ads3;

public final class ConfigPairSupplier extends FixedProvider<ConfigPair> {
    public ConfigPairSupplier(ConfigPair value) {
        super(value);
    }
}
