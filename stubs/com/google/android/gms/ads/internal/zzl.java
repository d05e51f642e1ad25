// Plain stand-in for the outside SDK's pause/resume callback interface.
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbv();

    void zzbw();
}
