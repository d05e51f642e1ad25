/*
 * Marker interface with no members, parameterized by a Message subtype.
 */
package app.ads3;

public interface BoundedTypeMarker<T extends Message> {
}
