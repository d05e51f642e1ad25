/*
 * Pairs a ComponentModule with a Timer; PairFactory builds it through its char[] constructor.
 */
package app.wiring;

public final class Cache {
    public final ComponentModule module;
    public final Timer timer;

    public Cache(ComponentModule module, Timer timer) {
        this.module = module;
        this.timer = timer;
    }
}
