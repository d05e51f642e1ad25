/*
 * Pairs a host with an index array, kept by reference, so changes the caller makes to the array
 * show through.
 */
package app.ads3;

/** Indices into a host. */
public class IndexWrapper {
    public final Host host;
    public final int[] indices;

    public IndexWrapper(Host host, int[] indices) {
        this.host = host;
        this.indices = indices;
    }
}
