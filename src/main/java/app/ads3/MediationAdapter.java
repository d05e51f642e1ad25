/*
 * A binder-facing banner adapter that hands out an interscroller ad and a banner view as wrapped
 * objects. It renders either kind from a wrapped context, a size config, three strings and a
 * callback, and any call may throw RemoteException.
 */
package app.ads3;

import android.os.RemoteException;

/** A mediation network's banner adapter, handed in by the network's SDK. */
public interface MediationAdapter {
    InterscrollerAd getInterscrollerAd() throws RemoteException;

    Proto.ServiceProxy getBannerView() throws RemoteException;

    void renderInterscroller(Proto.ServiceProxy context, ComponentConfig size, String request, String adType, String extras, AdCallback callback) throws RemoteException;

    void renderBanner(Proto.ServiceProxy context, ComponentConfig size, String request, String adType, String extras, AdCallback callback) throws RemoteException;
}
