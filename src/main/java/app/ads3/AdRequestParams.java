/*
 * Immutable holder of a request id; AdRequestReporter keeps one.
 */
package app.ads3;

public final class AdRequestParams {
    public final String requestId;

    public AdRequestParams(String requestId) {
        this.requestId = requestId;
    }
}
