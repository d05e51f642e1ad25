/*
 * A marker interface typed by a unit U whose adapter type A extends UnitAdapter; it declares no
 * methods.
 */
package app.ads3;

public interface RequestProcessor<U extends AdaptedUnit<A>, A extends UnitAdapter> {
}
