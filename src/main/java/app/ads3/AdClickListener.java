/*
 * Declares a single no-argument callback, onAdClicked, for implementers.
 */
package app.ads3;

public interface AdClickListener {
    void onAdClicked();
}
