/*
 * Packs a dispatcher, a message and a mode so the send can run later; run hands the message to
 * dispatcher.send.
 */
package app.ads3;

public final class SendRunnable implements Runnable {
    public final EventDispatcher dispatcher;
    public final String message;
    public final int mode;

    public SendRunnable(EventDispatcher dispatcher, String message, int mode) {
        this.dispatcher = dispatcher;
        this.message = message;
        this.mode = mode;
    }

    @Override
    public void run() {
        dispatcher.send(message);
    }
}
