/*
 * Declares no methods, so it serves only as a type.
 */
package app.ads3;

public interface AdListenerAdapter {
}
