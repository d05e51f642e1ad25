/*
 * A binder interface with a single call, muteThisAd, which may throw RemoteException across
 * processes.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface MuteThisAdListener extends IInterface {
    void muteThisAd() throws RemoteException;
}
