package app.ads3;

/**
 * A session event with its code; the paused and ended events have the same shape.
 */
public class SessionStartedEvent implements Matcher {
    public final SessionTask<?, ?> session;
    public final int code;

    public SessionStartedEvent(SessionTask<?, ?> session, int code) {
        this.session = session;
        this.code = code;
    }

    @Override
    public final void apply(Object listener) {
        ((SessionEventListener) listener).onSessionEvent(session, code);
    }
}
