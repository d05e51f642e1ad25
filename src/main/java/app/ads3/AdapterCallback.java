/*
 * Records each report from a mediation adapter in volatile fields, so threads other than the
 * reporting one see the latest value; nothing is ever cleared, so a later report overwrites an
 * earlier one and a success leaves any earlier failure in place.
 */
package app.ads3;

import android.view.View;

/** Keeps what a mediation adapter reports for one ad. */
public class AdapterCallback implements AdCallback, ListenerSink {
    public final AdapterWrapper adapter;
    public final int kind;
    public volatile LoadedAd ad;
    public volatile String failure;
    public volatile int failureCode;
    public volatile boolean closed;
    public volatile View view;
    public volatile Object adEventListener;

    public AdapterCallback(AdapterWrapper adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public void reportFailure(int code, String message) {
        // The code is written before the message, so a reader that sees the new message also sees
        // this code.
        failureCode = code;
        failure = message;
    }

    @Override
    public void reportSuccess(LoadedAd ad) {
        this.ad = ad;
    }

    @Override
    public void reportClosed() {
        closed = true;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setAdEventListener(Object listener) {
        adEventListener = listener;
    }
}
