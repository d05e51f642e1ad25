/*
 * Binder stub that unpacks incoming transactions. Code 1 reads a string and passes it to
 * onMessage, code 2 calls destroy, and any other code returns false as unhandled.
 */
package app.ads3;

import android.os.Parcel;
import android.os.RemoteException;

public abstract class H5AdsManagerStub extends BinderBase implements H5AdsManager {
    public static final int VERSION = 0;

    public H5AdsManagerStub() {
        super("com.google.android.gms.ads.internal.h5.client.IH5AdsManager");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            if (code == 2) {
                destroy();
                reply.writeNoException();
                return true;
            }
            return false;
        }
        onMessage(data.readString());
        reply.writeNoException();
        return true;
    }
}
