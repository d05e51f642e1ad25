/*
 * Supplies executors for injection; each get() creates a new cached thread pool, so callers share
 * one only by caching the result.
 */
package concurrency;

import inject.Provider;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ExecutorProvider implements Provider<Executor> {
    public static final ExecutorProvider INSTANCE = new ExecutorProvider();

    @Override
    public Executor get() {
        return Executors.newCachedThreadPool();
    }
}
