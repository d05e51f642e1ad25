/*
 * Holds the component module it was built for and nothing else.
 */
package app.wiring;

public final class Handler {
    public final ComponentModule module;

    public Handler(ComponentModule module) {
        this.module = module;
    }
}
