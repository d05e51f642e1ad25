// Plain stand-in for the ad SDK's overlay listener: only the called member.
package com.google.android.gms.ads.internal.overlay;

public interface zzo {
    void zzbK();
}
