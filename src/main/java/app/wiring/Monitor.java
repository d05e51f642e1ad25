/*
 * Pairs the component module with its State; PairFactory builds it through its byte[] form.
 */
package app.wiring;

public final class Monitor {
    public final ComponentModule module;
    public final State state;

    public Monitor(ComponentModule module, State state) {
        this.module = module;
        this.state = state;
    }
}
