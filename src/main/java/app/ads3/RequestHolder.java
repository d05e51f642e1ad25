/*
 * Wraps an untyped params object in a final field that the constructor sets.
 */
package app.ads3;

public final class RequestHolder {
    public final Object params;

    public RequestHolder(Object params) {
        this.params = params;
    }
}
