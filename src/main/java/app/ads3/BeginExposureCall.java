/*
 * Immutable holder of a single ad unit id string.
 */
package app.ads3;

public final class BeginExposureCall {
    public final String adUnitId;

    public BeginExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
