/*
 * Wraps a byte array as a ByteSource; the constructor keeps the caller's array itself, not a copy.
 */
package app.ads3;

public final class ByteArraySource implements ByteSource {
    public final byte[] bytes;

    public ByteArraySource(byte[] bytes) {
        this.bytes = bytes;
    }
}
