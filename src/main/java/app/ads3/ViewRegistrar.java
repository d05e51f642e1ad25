package app.ads3;

import android.view.View;

/** Keeps the ad's view once it is handed over, weakly so the view can be collected. */
public class ViewRegistrar {
    public ViewWeakReference view;

    public void registerView(View view) {
        this.view = new ViewWeakReference(view);
    }
}
