/*
 * Binder client for one remote interface, whose descriptor string is passed to BaseBinderProxy.
 * muteThisAd sends transaction code 1 with a parcel from obtainParcel and no added arguments, and
 * reads no reply.
 */
package app.ads3;

import android.os.IBinder;
import android.os.RemoteException;

public final class MuteThisAdListenerProxy extends BaseBinderProxy implements MuteThisAdListener {
    public MuteThisAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IMuteThisAdListener");
    }

    @Override
    public final void muteThisAd() throws RemoteException {
        transactVoid(1, obtainParcel());
    }
}
