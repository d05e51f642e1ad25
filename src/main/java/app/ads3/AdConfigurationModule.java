/*
 * Wraps one AdConfiguration in FixedProvider, passing it to the superclass constructor.
 */
package app.ads3;

public final class AdConfigurationModule extends FixedProvider<AdConfiguration> {
    public AdConfigurationModule(AdConfiguration value) {
        super(value);
    }
}
