package app.ads3;

import android.view.View;

/** Receives what a mediation adapter reports about its ad. */
public interface AdCallback {
    void reportFailure(int code, String message);

    void reportSuccess(LoadedAd ad);

    void reportClosed();

    void setView(View view);
}
