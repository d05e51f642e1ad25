/*
 * A single action with no arguments, run through handle().
 */
package app.ads3;

public interface ClickHandler {
    void handle();
}
