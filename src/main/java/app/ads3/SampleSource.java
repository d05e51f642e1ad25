package app.ads3;

import java.io.IOException;

/**
 * A stream of samples. read returns -4 when it filled the buffer with a sample.
 */
public interface SampleSource {
    void close() throws IOException;

    boolean isEnded();

    int read(FormatInfoHolder formatInfoHolder, SampleBuffer sampleBuffer, int flags);

    int seekTo(long positionUs);
}
