/*
 * Holds a shared UUID constant built from two zero longs.
 */
package app.ads3;

import java.util.UUID;

public final class MediaConstants {
    public static final UUID UUID_NIL = new UUID(0L, 0L);
}
