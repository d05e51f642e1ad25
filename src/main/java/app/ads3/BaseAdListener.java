package app.ads3;

import android.os.RemoteException;

/** What a mediation adapter reports while it loads an ad. */
public abstract class BaseAdListener {
    public abstract void onLoadFailed(String message) throws RemoteException;

    public abstract void onSuccess(LoadedAd ad) throws RemoteException;

    public abstract void onClosed() throws RemoteException;
}
