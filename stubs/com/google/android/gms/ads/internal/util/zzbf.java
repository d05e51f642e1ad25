// Plain stand-in for the ads SDK's internal callback that is handed one object.
package com.google.android.gms.ads.internal.util;

public interface zzbf {
    void zza(Object object);
}
