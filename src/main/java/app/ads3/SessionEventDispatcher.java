/*
 * Turns each session callback into an event object that wraps the session, and the throwable on
 * error. Each object goes to dispatch, which is inherited from ListenerDispatcher and built over
 * the given set of listener entries. The started, paused and ended events each take their own
 * fixed integer, which is passed unchanged.
 */
package app.ads3;

import java.util.Set;

public final class SessionEventDispatcher extends ListenerDispatcher<SessionEventListener> implements SessionCallback<SessionOutput> {
    public SessionEventDispatcher(Set<ListenerEntry<SessionEventListener>> set) {
        super(set);
    }

    @Override
    public final void onSessionError(final SessionTask<SessionOutput, ?> session, final Throwable throwable) {
        dispatch(new SessionErrorEvent(session, throwable));
    }

    @Override
    public final void onSessionStarted(final SessionTask<SessionOutput, ?> session) {
        dispatch(new SessionStartedEvent(session, 8));
    }

    @Override
    public final void onSessionPaused(final SessionTask<SessionOutput, ?> session) {
        dispatch(new SessionPausedEvent(session, 1));
    }

    @Override
    public final void onSessionEnded(final SessionTask<SessionOutput, ?> session) {
        dispatch(new SessionEndedEvent(session, 5));
    }
}
