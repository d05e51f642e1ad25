/*
 * The four ad formats, used by AdFormatConfig and AdRequestInfo.
 */
package app.ads3;

public enum AdFormatType {
    Banner, Interstitial, Rewarded, AppOpen
}
