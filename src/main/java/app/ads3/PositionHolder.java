/*
 * Mutable holder for a single long position that one piece of code can set and another can read.
 */
package app.ads3;

public final class PositionHolder {
    public long position;
}
