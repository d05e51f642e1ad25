/*
 * An empty final class; it has no members beyond the default constructor.
 */
package app.ads3;

public final class NetworkLayer {
}
