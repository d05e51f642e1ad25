/*
 * Two static helpers. One is a null-tolerant equality check through Objects.equals. The other
 * waits for a future's value without being interrupted, and TransformFutureBase uses it.
 */
package app.ads3;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class ValueEquality {
    public static boolean equal(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Waits for the future without being interrupted; an interrupt is restored afterwards. */
    public static <V> V getValue(Future<V> future) throws ExecutionException {
        // Records an interrupt so the loop can retry get and set the flag again only after the
        // wait ends; an ExecutionException or CancellationException still propagates through the
        // finally block.
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
