/*
 * An event record of an exception with its EventContext and an int kind code.
 */
package app.ads3;

public final class ErrorEvent {
    public final EventContext context;
    public final Exception error;
    public final int kind;

    public ErrorEvent(EventContext context, Exception error, int kind) {
        this.context = context;
        this.error = error;
        this.kind = kind;
    }
}
