/*
 * Shared no-op listener for AdMob initialization completion; the single static instance is reused,
 * and the status argument is ignored.
 */
package app.ads2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InitializationListener implements OnInitializationCompleteListener {
    public static final  InitializationListener instance = new  InitializationListener ();

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
