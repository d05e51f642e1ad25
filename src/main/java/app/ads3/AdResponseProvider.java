/*
 * Wraps one AdResponse in FixedProvider through the superclass constructor.
 */
package app.ads3;

public final class AdResponseProvider extends FixedProvider<AdResponse> {
    public AdResponseProvider(AdResponse value) {
        super(value);
    }
}
