/*
 * Holds a change callback and the list of subscriptions made against it; the list starts empty.
 */
package app.ads3;

import java.util.ArrayList;
import java.util.List;

public final class PreferenceWatcher {
    public final List<PreferenceSubscription> subscriptions = new ArrayList<>();
    public final ChangeCallback callback;

    public PreferenceWatcher(ChangeCallback callback) {
        this.callback = callback;
    }
}
