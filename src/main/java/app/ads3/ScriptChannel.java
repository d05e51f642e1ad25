package app.ads3;

import android.os.Bundle;
import android.os.RemoteException;

/** The remote side that takes a named request with its parameters; handed in by the caller. */
public interface ScriptChannel {
    void sendRequest(String origin, String name, Bundle params) throws RemoteException;
}
