/*
 * A single-method supplier: each get call returns a T chosen by the implementer.
 */
package app.ads3;

public interface Provider<T> {
    T get();
}
