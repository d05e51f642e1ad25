/*
 * A KeyFactory that adds no members of its own.
 */
package app.ads3;

public final class BackupKeyFactory implements KeyFactory {
}
