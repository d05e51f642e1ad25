/*
 * A plain Thread subclass that only sets the thread's name.
 */
package app.ads3;

public final class WorkerThread extends Thread {
    public WorkerThread(String name) {
        super(name);
    }
}
