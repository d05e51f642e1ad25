package app.ads3;

import android.os.Bundle;
import android.os.RemoteException;

/** A mediation adapter reached through its binder, handed in by the network's SDK. */
public interface AdapterProxy {
    void configure(Bundle adapterParams) throws RemoteException;

    void loadAd(String adUnitId, String requestString, Bundle adRequest, Proto.ServiceProxy context, BaseAdListener listener, AdapterCallback callback) throws RemoteException;
}
