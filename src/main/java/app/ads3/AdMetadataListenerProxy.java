/*
 * Client-side binder proxy that notifies a remote listener that ad metadata changed, by sending
 * transaction code 1 with a parcel from obtainParcel and no reply data.
 */
package app.ads3;

import android.os.IBinder;
import android.os.RemoteException;

public final class AdMetadataListenerProxy extends BaseBinderProxy implements AdMetadataListener {

    public AdMetadataListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onAdMetadataChanged() throws RemoteException {
        transactVoid(1, obtainParcel());
    }
}
