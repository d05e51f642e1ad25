/*
 * Keeps the configuration, ad unit id, clock and request params in final fields that its
 * constructor sets; it defines no methods.
 */
package app.ads3;

public final class AdRequestReporter {
    public final AdConfiguration configuration;
    public final String adUnitId;
    public final Clock timeSource;
    public final AdRequestParams params;

    public AdRequestReporter(AdConfiguration configuration, String adUnitId, Clock timeSource, AdRequestParams params) {
        this.configuration = configuration;
        this.adUnitId = adUnitId;
        this.timeSource = timeSource;
        this.params = params;
    }
}
