package app.ads3;

/** The shared executor for listeners: runs each task at once on the calling thread. */
public final class DefaultTaskExecutor implements TaskExecutor {
    public static final DefaultTaskExecutor INSTANCE = new DefaultTaskExecutor();

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
