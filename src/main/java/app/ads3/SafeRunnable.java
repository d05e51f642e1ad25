/*
 * An abstract Runnable with no added members, so subclasses must still implement run.
 */
package app.ads3;

public abstract class SafeRunnable implements Runnable {
}
