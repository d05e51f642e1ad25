/*
 * A marker interface that declares no methods.
 */
package app.ads3;

public interface HandlerMessage {
}
