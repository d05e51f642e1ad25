/*
 * Static helpers that write into an Android Bundle only when a condition holds or a value is
 * non-null, and otherwise leave the bundle untouched.
 */
package app.ads3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class BundleUtil {
    public static Bundle getOrCreateBundle(Bundle extras, String key) {
        Bundle bundle = extras.getBundle(key);
        // Never returns null. A newly created Bundle is not stored back under the key, so the
        // caller must put it into extras for any changes to persist.
        return bundle != null ? bundle : new Bundle();
    }

    public static void putStringIf(Bundle extras, String key, String value, boolean condition) {
        if (condition) {
            extras.putString(key, value);
        }
    }

    public static void putStringListIfNotNull(Bundle extras, String key, List<String> value) {
        if (value != null) {
            // The list is copied because putStringArrayList takes an ArrayList. Later changes to
            // the caller's list therefore do not reach the bundle.
            extras.putStringArrayList(key, new ArrayList<>(value));
        }
    }

    public static void putStringIfNotNull(Bundle extras, String key, String value) {
        if (value != null) {
            extras.putString(key, value);
        }
    }

    public static void putBooleanIf(Bundle extras, String key, Boolean value, boolean condition) {
        if (condition) {
            // The Boolean is unboxed, so a null value with condition true throws
            // NullPointerException.
            extras.putBoolean(key, value);
        }
    }

    public static void putIntIf(Bundle extras, String key, Integer value, boolean condition) {
        if (condition) {
            // The Integer is unboxed, so a null value with condition true throws
            // NullPointerException.
            extras.putInt(key, value);
        }
    }
}
