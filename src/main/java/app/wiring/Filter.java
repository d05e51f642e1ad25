/*
 * Pairs a State with a Provider; PairFactory builds it through its int[] form.
 */
package app.wiring;

import inject.Provider;

public final class Filter {
    public final State state;
    public final Provider deferred;

    public Filter(State state, Provider deferred) {
        this.state = state;
        this.deferred = deferred;
    }
}
