/*
 * An enum with a single constant, DEFAULT, which is therefore the only entry values() returns.
 */
package app.ads3;

public enum Strategy {
    DEFAULT
}
