/*
 * Only holds the empty nested Handle class, which TimedSignalSource stores as a field.
 */
package app.ads3;

public final class Wrapper {
    public static final class Handle {
    }
}
