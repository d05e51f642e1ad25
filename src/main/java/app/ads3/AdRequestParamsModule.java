/*
 * Wraps one AdRequestParams in FixedProvider through the superclass constructor.
 */
package app.ads3;

public final class AdRequestParamsModule extends FixedProvider<AdRequestParams> {
    public AdRequestParamsModule(AdRequestParams value) {
        super(value);
    }
}
