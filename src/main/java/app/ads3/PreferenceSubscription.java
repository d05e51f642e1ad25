package app.ads3;

import java.util.Map;
import java.util.Set;

/**
 * The preference keys, by preferences file name, that the watcher is told of.
 */
public final class PreferenceSubscription {
    public final PreferenceWatcher watcher;
    public final Map<String, Set<String>> keysByName;

    public PreferenceSubscription(PreferenceWatcher watcher, Map<String, Set<String>> keysByName) {
        this.watcher = watcher;
        this.keysByName = keysByName;
    }
}
