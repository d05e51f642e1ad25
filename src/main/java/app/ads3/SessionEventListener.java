/*
 * Gets a session's coded events through onSessionEvent and its failures through onSessionError.
 */
package app.ads3;

public interface SessionEventListener {
    void onSessionEvent(SessionTask<?, ?> session, int code);

    void onSessionError(SessionTask<?, ?> session, Throwable throwable);
}
