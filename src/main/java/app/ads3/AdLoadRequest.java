/*
 * Immutable bundle of the config pair, the banner request info and the adapter id;
 * AdFactory.createAd takes one.
 */
package app.ads3;

public final class AdLoadRequest {
    public final ConfigPair configPair;
    public final AdRequestInfo request;
    public final String adapterId;

    public AdLoadRequest(ConfigPair configPair, AdRequestInfo request, String adapterId) {
        this.configPair = configPair;
        this.request = request;
        this.adapterId = adapterId;
    }
}
