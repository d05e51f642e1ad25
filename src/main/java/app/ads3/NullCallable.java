/*
 * Callable that always returns null. The shared INSTANCE serves callers that need a task with no
 * result.
 */
package app.ads3;

import java.util.concurrent.Callable;

public final class NullCallable implements Callable {
    public static final NullCallable INSTANCE = new NullCallable();

    public NullCallable() {
    }

    @Override
    public final Object call() {
        return null;
    }
}
