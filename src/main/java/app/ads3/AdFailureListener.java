/*
 * Callback that receives an AdErrors, with its code, message and cause.
 */
package app.ads3;

public interface AdFailureListener {
    void onFailure(AdErrors error);
}
