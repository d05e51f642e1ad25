/*
 * Provides an empty settings map through the shared INSTANCE.
 */
package defaults;

import inject.Provider;

import java.util.Collections;
import java.util.Map;

/**
 * The default settings; none are set.
 */
public final class DefaultsProvider implements Provider<Map<String, Object>> {
    public static final DefaultsProvider INSTANCE = new DefaultsProvider();

    @Override
    public Map<String, Object> get() {
        // Collections.emptyMap is immutable, so any put on the result throws
        // UnsupportedOperationException.
        return Collections.emptyMap();
    }
}
