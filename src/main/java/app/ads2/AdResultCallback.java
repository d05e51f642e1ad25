/*
 * Reports an ad flow's outcome: a numeric status and a link.
 */
package app.ads2;

public  interface AdResultCallback {

    void onResult(int adStatus, String link);

}
