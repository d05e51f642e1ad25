/*
 * Declares the flag keys as constants, each reading false until set; the class cannot be
 * instantiated.
 */
package app.ads3;

public final class Flags {
    public static final Flag USE_SECONDARY_LISTENER = new Flag(false);

    private Flags() {
    }
}
