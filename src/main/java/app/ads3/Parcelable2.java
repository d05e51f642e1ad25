/*
 * A Parcelable that can also take AdSignals events through onEvent.
 */
package app.ads3;

import android.os.Parcelable;

public interface Parcelable2 extends Parcelable {
    void onEvent(AdSignals event);
}
