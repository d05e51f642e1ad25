/*
 * Marks a session with two type parameters; SessionStartedEvent passes one to its listener.
 */
package app.ads3;

public interface SessionTask<O, I> {
}
