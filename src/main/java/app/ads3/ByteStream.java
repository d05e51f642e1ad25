/*
 * Contract for a positioned byte stream that both reads and writes. It reports bytes buffered,
 * bytes read and a length, and supports seeking and skipping.
 */
package app.ads3;

import java.io.IOException;

public interface ByteStream extends DataReader {
    void close();

    long getBytesBuffered();

    long getBytesRead();

    int getPosition() throws IOException;

    long getLength();

    void seekTo(int position) throws IOException;

    void skipBytes(int n) throws IOException;

    int readFully(byte[] b, int off, int len) throws IOException;

    @Override
    int readBytes(byte[] b, int off, int len) throws IOException;

    /**
     * Like writeOrWait, it takes a flag with the byte range and returns a boolean instead of a
     * byte count.
     */
    boolean readOrWait(byte[] b, int off, int len, boolean fully) throws IOException;

    void writeChunk(byte[] b, int off, int len) throws IOException;

    void writeFully(byte[] b, int off, int len) throws IOException;

    boolean writeOrWait(byte[] b, int off, int len, boolean all) throws IOException;
}
