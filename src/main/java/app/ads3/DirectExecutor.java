package app.ads3;

/**
 * Runs each task at once on the calling thread.
 */
public enum DirectExecutor implements TaskExecutor {
    INSTANCE;

    @Override
    public void execute(Runnable runnable) {
        runnable.run();
    }
}
