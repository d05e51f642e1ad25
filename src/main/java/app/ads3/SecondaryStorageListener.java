/*
 * Declares nothing; implementing it changes no behavior.
 */
package app.ads3;

public interface SecondaryStorageListener {
}
