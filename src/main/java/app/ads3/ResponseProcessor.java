/*
 * A marker interface with the same type bounds as RequestProcessor: A extends UnitAdapter and U
 * extends AdaptedUnit<A>.
 */
package app.ads3;

public interface ResponseProcessor<U extends AdaptedUnit<A>, A extends UnitAdapter> {
}
