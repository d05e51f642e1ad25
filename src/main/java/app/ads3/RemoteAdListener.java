/*
 * A single callback, notifyEvent, which may throw RemoteException from the remote side.
 */
package app.ads3;

import android.os.RemoteException;

public interface RemoteAdListener {
    void notifyEvent() throws RemoteException;
}
