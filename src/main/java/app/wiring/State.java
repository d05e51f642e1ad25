/*
 * Pairs the component module with its Handler; PairFactory builds it through its short[] form.
 */
package app.wiring;

public final class State {
    public final ComponentModule module;
    public final Handler handler;

    public State(ComponentModule module, Handler handler) {
        this.module = module;
        this.handler = handler;
    }
}
