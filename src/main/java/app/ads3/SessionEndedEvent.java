/*
 * Inherits apply, so an end reaches listeners as onSessionEvent with its code.
 */
package app.ads3;

public final class SessionEndedEvent extends SessionStartedEvent {
    public SessionEndedEvent(SessionTask<?, ?> session, int code) {
        super(session, code);
    }
}
