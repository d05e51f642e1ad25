/*
 * Remote interface that sends string messages to an ad manager and destroys it; each call may
 * throw RemoteException.
 */
package app.ads3;

import android.os.IInterface;
import android.os.RemoteException;

public interface H5AdsManager extends IInterface {
    void onMessage(String message) throws RemoteException;

    void destroy() throws RemoteException;
}
