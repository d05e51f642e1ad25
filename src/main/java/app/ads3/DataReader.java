package app.ads3;

import java.io.IOException;

public interface DataReader {
    // Returns the number of bytes read, or -1 at the end of the input.
    int readBytes(byte[] b, int off, int len) throws IOException;
}
