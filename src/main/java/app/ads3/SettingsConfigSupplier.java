/*
 * Gives FixedProvider one SettingsConfig at construction and adds no members.
 */
package app.ads3;

public final class SettingsConfigSupplier extends FixedProvider<SettingsConfig> {
    public SettingsConfigSupplier(SettingsConfig value) {
        super(value);
    }
}
