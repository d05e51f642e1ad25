/*
 * Key does not override equals or hashCode, so each Key instance is its own entry in the map.
 * INSTANCE is the one shared registry.
 */
package app.ads3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The process-wide flag values. A key that was never set reads as its default value.
 */
public final class FlagRegistry {
    public static final FlagRegistry INSTANCE = new FlagRegistry();
    public final Values flags = new Values();

    public abstract static class Key<T> {
        public final T defaultValue;

        protected Key(T defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static final class Values {
        private final Map<Key<?>, Object> values = new ConcurrentHashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(Key<T> key) {
            Object value = values.get(key);
            // A null value here means the key was never set, because ConcurrentHashMap rejects
            // null values; calling set with null throws NullPointerException.
            return value != null ? (T) value : key.defaultValue;
        }

        public <T> void set(Key<T> key, T value) {
            values.put(key, value);
        }
    }
}
