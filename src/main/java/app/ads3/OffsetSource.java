/*
 * Wraps a SampleSource and shifts its sample times by offsetUs. Reads add the offset, seeks
 * subtract it, and close and isEnded pass straight through to the wrapped source.
 */
package app.ads3;

import java.io.IOException;

public final class OffsetSource implements SampleSource {
    public final SampleSource delegate;
    public final long offsetUs;

    public OffsetSource(SampleSource sampleSource, long j) {
        delegate = sampleSource;
        offsetUs = j;
    }

    @Override
    public final void close() throws IOException {
        delegate.close();
    }

    @Override
    public final boolean isEnded() {
        return delegate.isEnded();
    }

    @Override
    public final int read(FormatInfoHolder formatInfoHolder, SampleBuffer sampleBuffer, int i) {
        int result = delegate.read(formatInfoHolder, sampleBuffer, i);
        // Only the result -4 gets a time adjustment; every other result is returned unchanged.
        if (result != -4) {
            return result;
        }
        // The shifted time is clamped at zero. For example, a time of 1000 with an offset of -5000
        // becomes 0, not -4000.
        sampleBuffer.timeUs = Math.max(0, sampleBuffer.timeUs + offsetUs);
        return -4;
    }

    @Override
    public final int seekTo(long j) {
        // The seek target is mapped back into the wrapped source's time. For example, seekTo(7000)
        // with an offset of 2000 asks the wrapped source for 5000.
        return delegate.seekTo(j - offsetUs);
    }
}
