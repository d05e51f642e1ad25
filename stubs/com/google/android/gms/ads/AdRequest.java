// Plain stand-in for the AdMob SDK's ad request: AdMob is not served, so this only carries a request.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
