/*
 * Wraps the platform default thread factory and names each thread "gads-" plus a counter that
 * starts at 1, giving gads-1, gads-2 and so on. The atomic counter keeps the numbers distinct
 * under concurrent calls.
 */
package app.ads3;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GadsThreadFactory implements ThreadFactory {
    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger(1);

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread thread = defaultFactory.newThread(runnable);
        thread.setName("gads-" + threadCount.getAndIncrement());
        return thread;
    }
}
