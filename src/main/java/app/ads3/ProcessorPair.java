/*
 * Immutable pairing of a request processor and a response processor that share the same unit and
 * adapter types.
 */
package app.ads3;

public final class ProcessorPair<U extends AdaptedUnit<A>, A extends UnitAdapter> {
    public final RequestProcessor<U, A> first;
    public final ResponseProcessor<U, A> second;

    public ProcessorPair(RequestProcessor<U, A> first, ResponseProcessor<U, A> second) {
        this.first = first;
        this.second = second;
    }
}
