/*
 * Immutable event value pairing an EventContext with the Exception it carries.
 */
package app.ads3;

public final class AudioErrorEvent {
    public final EventContext context;
    public final Exception error;

    public AudioErrorEvent(EventContext context, Exception error) {
        this.context = context;
        this.error = error;
    }
}
