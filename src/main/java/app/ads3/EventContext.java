package app.ads3;

/**
 * When an event happened, and whether it belongs to the period now playing (current) or to the
 * one the player reads ahead (playback).
 */
public final class EventContext {
    public final long realtimeMs;
    public final boolean current;

    public EventContext(long realtimeMs, boolean current) {
        this.realtimeMs = realtimeMs;
        this.current = current;
    }
}
