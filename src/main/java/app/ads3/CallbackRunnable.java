package app.ads3;

/**
 * Tells the callback that there was nothing to run (mode 2: an empty chain).
 */
public final class CallbackRunnable implements Runnable {
    public final FutureCallback callback;
    public final int mode;

    public CallbackRunnable(FutureCallback callback, int mode) {
        this.callback = callback;
        this.mode = mode;
    }

    @Override
    public void run() {
        callback.onSuccess(null);
    }
}
