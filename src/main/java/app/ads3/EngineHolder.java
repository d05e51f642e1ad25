package app.ads3;

/** Holds an engine's state; state and engine changes happen under lock. */
public final class EngineHolder {
    public final Object lock = new Object();
    public int state;
}
