/*
 * Carries a session and a throwable; apply casts the listener to SessionEventListener and calls
 * onSessionError, so any other listener type throws ClassCastException.
 */
package app.ads3;

public final class SessionErrorEvent implements Matcher {
    public final SessionTask<?, ?> session;
    public final Throwable throwable;

    public SessionErrorEvent(SessionTask<?, ?> session, Throwable throwable) {
        this.session = session;
        this.throwable = throwable;
    }

    @Override
    public void apply(Object listener) {
        ((SessionEventListener) listener).onSessionError(session, throwable);
    }
}
