/*
 * Inherits apply, so a pause reaches listeners as onSessionEvent with its code.
 */
package app.ads3;

public final class SessionPausedEvent extends SessionStartedEvent {
    public SessionPausedEvent(SessionTask<?, ?> session, int code) {
        super(session, code);
    }
}
