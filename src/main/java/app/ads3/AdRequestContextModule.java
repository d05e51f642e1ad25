/*
 * Wraps one AdRequestContext in FixedProvider through the superclass constructor.
 */
package app.ads3;

public final class AdRequestContextModule extends FixedProvider<AdRequestContext> {
    public AdRequestContextModule(AdRequestContext value) {
        super(value);
    }
}
