/*
 * Static argument checks that throw at once. A null value gives NullPointerException, and a
 * missing package name or unset builder field gives IllegalStateException.
 */
package app.ads3;

import java.util.Locale;

public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static String checkPackageName(String packageName) {
        if (packageName == null || packageName.isEmpty()) {
            throw new IllegalStateException("No package name");
        }
        return packageName;
    }

    public static <T> void checkBuilderRequirement(T value, Class<T> type) {
        if (value == null) {
            // The message names the type's canonical name, for example "app.ads3.Clock must be
            // set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static String format(String template, Object... args) {
        // Locale.ROOT keeps number formatting the same whatever the device locale.
        return String.format(Locale.ROOT, template, args);
    }
}
