/*
 * Callback that delivers one listener object its snapshot of flushed flag values.
 */
package app.ads3;

public interface FlushEvent {
    void invoke(Object listener, FlagValues flags);
}
