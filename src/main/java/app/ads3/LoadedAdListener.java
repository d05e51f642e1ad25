/*
 * Callback invoked with an ad once it has finished loading.
 */
package app.ads3;

public interface LoadedAdListener {
    void onAdLoaded(LoadedAd ad);
}
