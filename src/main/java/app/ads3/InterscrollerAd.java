/*
 * Remote ad that exposes its view proxy and whether it spans the full width.
 */
package app.ads3;

import android.os.RemoteException;

public interface InterscrollerAd {
    Proto.ServiceProxy getView() throws RemoteException;

    boolean isFullWidth() throws RemoteException;
}
