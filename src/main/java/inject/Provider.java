/*
 * Supplies a value on each get(); the injection providers and factories implement it.
 */
package inject;

public interface Provider<T> {
    T get();
}
