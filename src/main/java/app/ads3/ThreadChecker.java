/*
 * Tells whether the calling thread is the thread of Android's main looper.
 */
package app.ads3;

import android.os.Looper;

public final class ThreadChecker {
    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
