/*
 * Relays load-failure, success and close events from an adapter to the callback held in the given
 * adapter context. No event is handled locally; each goes straight to the callback.
 */
package app.ads3;

import android.os.RemoteException;

public final class BannerAdListener extends BaseAdListener {
    public final AdapterContext<MediationAdapter, AdCallback> listener;

    public BannerAdListener(AdapterContext listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadFailed(String message) throws RemoteException {
        // Any failure is reported with code 0 and a fixed text; the incoming message is not passed
        // on.
        listener.callback.reportFailure(0, "Adapter returned null.");
    }

    @Override
    public void onSuccess(LoadedAd ad) throws RemoteException {
        listener.callback.reportSuccess(ad);
    }

    @Override
    public void onClosed() throws RemoteException {
        listener.callback.reportClosed();
    }
}
