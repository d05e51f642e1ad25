/*
 * Four callbacks, for a session's error, start, pause and end, each receiving the session task
 * typed by O.
 */
package app.ads3;

public interface SessionCallback<O> {
    void onSessionError(SessionTask<O, ?> session, Throwable throwable);

    void onSessionStarted(SessionTask<O, ?> session);

    void onSessionPaused(SessionTask<O, ?> session);

    void onSessionEnded(SessionTask<O, ?> session);
}
