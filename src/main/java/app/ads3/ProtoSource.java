/*
 * Declares two calls: release, which takes the caller, and startThread, which takes a thread name.
 */
package app.ads3;

public interface ProtoSource {
    void release(Object caller);

    void startThread(String threadName);
}
