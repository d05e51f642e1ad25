package app.ads3;

import java.util.concurrent.Executor;

/** Runs tasks on the main thread: at once when already there, else posted. */
public enum MainExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        AdWebViewBridge.runOnUiThread(runnable);
    }
}
