/*
 * Weak reference to a View, so holding it does not keep the view alive.
 */
package app.ads3;

import android.view.View;

import java.lang.ref.WeakReference;

public final class ViewWeakReference extends WeakReference<View> {
    public ViewWeakReference(View view) {
        super(view);
    }
}
