/*
 * Wraps one AdLoader in FixedProvider, handing it to the superclass constructor.
 */
package app.ads3;

public final class AdLoaderProvider extends FixedProvider<AdLoader> {
    public AdLoaderProvider(AdLoader value) {
        super(value);
    }
}
