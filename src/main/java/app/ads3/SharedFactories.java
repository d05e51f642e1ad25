/*
 * Holds one TimeSourceFactory, created when the class is first initialized and shared by all
 * callers.
 */
package app.ads3;

public final class SharedFactories {
    public static final TimeSourceFactory timeSourceFactory = new TimeSourceFactory();
}
