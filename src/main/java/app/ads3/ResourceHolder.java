package app.ads3;

/**
 * Holds a resource that release() frees.
 */
public interface ResourceHolder {
    void release();
}
