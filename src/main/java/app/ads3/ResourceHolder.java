package app.ads3;

/**
 * Holds a resource that zzo() releases.
 */
public interface ResourceHolder {
    void zzo();
}
