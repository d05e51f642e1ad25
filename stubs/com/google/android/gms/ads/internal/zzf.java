// Plain stand-in for the outside SDK's ad event callback: view handed over, click, impression.
package com.google.android.gms.ads.internal;

import android.view.View;

public interface zzf {
    void zza(View view);

    void zzb();

    void zzc();
}
