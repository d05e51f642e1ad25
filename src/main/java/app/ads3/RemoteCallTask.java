/*
 * Calls notifyEvent on the remote listener only while holder.listener is non-null. A
 * RemoteException is logged as a warning and not rethrown, so one failed remote call does not stop
 * the caller.
 */
package app.ads3;

import android.os.RemoteException;

public final class RemoteCallTask extends SafeRunnable {
    public final RemoteListenerHolder holder;
    public final RemoteAdListener proxy;

    public RemoteCallTask(RemoteListenerHolder remoteListenerHolder, RemoteAdListener remoteAdListener) {
        this.holder = remoteListenerHolder;
        this.proxy = remoteAdListener;
    }

    @Override
    public final void run() {
        // The listener is checked when the task runs, not when it is built, so a listener cleared
        // in between skips the call.
        if (this.holder.listener != null) {
            try {
                this.proxy.notifyEvent();
            } catch (RemoteException e) {
                AdLogger.warn("#007 Could not call remote method.", e);
            }
        }
    }
}
