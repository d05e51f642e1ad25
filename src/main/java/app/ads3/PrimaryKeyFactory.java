/*
 * A final KeyFactory implementation with no members of its own.
 */
package app.ads3;

public final class PrimaryKeyFactory implements KeyFactory {
}
