/*
 * Empty generic interface, bounded by UnitAdapter, that declares no methods.
 */
package app.ads3;

public interface AdaptedUnit<A extends UnitAdapter> {
}
