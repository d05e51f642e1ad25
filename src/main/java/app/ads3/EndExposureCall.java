/*
 * Holds one ad unit id string, set at construction.
 */
package app.ads3;

public final class EndExposureCall {
    public final String adUnitId;

    public EndExposureCall(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
