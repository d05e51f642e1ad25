/*
 * Immutable pair of a FirstConfig and a SecondConfig. ResultSupplier obtains one and passes it
 * into its ServiceBundle.
 */
package app.ads3;

public final class ConfigPair {
    public final FirstConfig firstSource;
    public final SecondConfig secondSource;

    public ConfigPair(FirstConfig firstConfig, SecondConfig secondConfig) {
        this.firstSource = firstConfig;
        this.secondSource = secondConfig;
    }
}
