/*
 * A message whose dispatch acts on a ScriptChannel and may throw RemoteException.
 */
package app.ads3;

import android.os.RemoteException;

public interface BridgeMessage {
    void dispatch(ScriptChannel caller) throws RemoteException;
}
