/*
 * An empty interface with no methods to implement.
 */
package app.ads3;

public interface PlaybackListener {
}
