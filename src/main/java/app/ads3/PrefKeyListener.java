/*
 * Reacts to a SharedPreferences change by notifying every subscription whose key map lists this
 * listener's name with a key set containing the changed key. The whole walk runs while holding the
 * registry's monitor. Each match calls its watcher's callback target with -1 and a value fetched
 * fresh from the callback's value source.
 */
package app.ads3;

import android.content.SharedPreferences;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class PrefKeyListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final PreferenceWatcher registry;
    public final String key;

    public PrefKeyListener(PreferenceWatcher registry, String key) {
        this.registry = registry;
        this.key = key;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        PreferenceWatcher lock = this.registry;
        synchronized (lock) {
            Iterator<PreferenceSubscription> iterator = this.registry.subscriptions.iterator();

            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }

                PreferenceSubscription subscription = iterator.next();
                String name = this.key;
                PreferenceWatcher watcher = subscription.watcher;
                Map keysByName = subscription.keysByName;
                // A subscription without a watcher throws NullPointerException here and stops the
                // walk for the remaining subscriptions.
                Objects.requireNonNull(watcher);
                // For example, with keysByName {"a": {"x"}} and name "b", this subscription is
                // skipped even when the changed key is "x".
                if (!keysByName.containsKey(name)) {
                    continue;
                }

                Set keys = (Set) keysByName.get(name);
                if (keys.contains(changedKey)) {
                    ChangeCallback callback = watcher.callback;
                    // The value comes from valueSource at this moment, not from the
                    // sharedPreferences argument.
                    callback.target.onChanged(-1, callback.valueSource.get());
                }
            }

        }
    }
}
