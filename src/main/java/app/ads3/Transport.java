/*
 * An interface for obtaining output channels sized by length and padding, setting a listener and
 * closing.
 */
package app.ads3;

public interface Transport {
    OutputChannel obtain(int primaryLength, int padding);

    void setListener(TransportListener listener);

    void close();
}
