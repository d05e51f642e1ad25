/*
 * Supplies the INTERSTITIAL ad type, the same value on every call.
 */
package app.ads3;

public final class InterstitialTypeSupplier implements Supplier {
    @Override
    public final Object get() {
        return AdType.INTERSTITIAL;
    }
}
