/*
 * Holds one State reference, stored in a final field at construction.
 */
package app.wiring;

public final class Reader {
    public final State state;

    public Reader(State state) {
        this.state = state;
    }
}
