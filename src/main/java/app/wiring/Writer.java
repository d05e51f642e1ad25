/*
 * Wraps a single State, stored in a final field at construction.
 */
package app.wiring;

public final class Writer {
    public final State state;

    public Writer(State state) {
        this.state = state;
    }
}
