/*
 * Batches sample buffers into one. append copies each sample's bytes into this buffer and counts
 * the samples. It refuses a sample once the batch holds maxCount samples, once the data would pass
 * 3072000 bytes, or when the sample's Integer.MIN_VALUE flag differs from the batch's. timeUs
 * keeps the first sample's time and timestamp the last one's, and reset sets the count back to
 * zero.
 */
package app.ads3;

import java.nio.ByteBuffer;

public final class MediaBuffer extends SampleBuffer {
    public int count;
    public int maxCount;
    public long timestamp;

    public MediaBuffer() {
        super(2);
        // By default a batch holds at most 32 samples.
        this.maxCount = 32;
    }

    @Override
    public final void reset() {
        super.reset();
        this.count = 0;
    }

    public final boolean hasData() {
        return this.count > 0;
    }

    public final boolean append(SampleBuffer sampleBuffer) {
        ByteBuffer byteBuffer;
        // A sample carrying any of these three flags fails requireTrue outright, so callers must
        // keep such samples out of append.
        CryptoHelpers.requireTrue(!sampleBuffer.hasFlag(1073741824));
        CryptoHelpers.requireTrue(!sampleBuffer.hasFlag(268435456));
        CryptoHelpers.requireTrue(!sampleBuffer.hasFlag(4));
        // The limits are checked only once the batch already has data, so the first sample is
        // always accepted, whatever its size.
        if (hasData()) {
            if (this.count >= this.maxCount || sampleBuffer.hasFlag(Integer.MIN_VALUE) != hasFlag(Integer.MIN_VALUE)) {
                return false;
            }
            ByteBuffer byteBuffer2 = sampleBuffer.data;
            // The byte limit applies only when both buffers exist. For example, position 3,000,000
            // plus 80,000 remaining gives 3,080,000, which is over 3,072,000, so the sample is
            // refused.
            if (byteBuffer2 != null && (byteBuffer = this.data) != null && byteBuffer.position() + byteBuffer2.remaining() > 3072000) {
                return false;
            }
        }
        // The old count decides whether this sample is the first one; only the first sample sets
        // timeUs and copies flag 1.
        int i = this.count;
        this.count = i + 1;
        if (i == 0) {
            this.timeUs = sampleBuffer.timeUs;
            if (sampleBuffer.hasFlag(1)) {
                this.flags = 1;
            }
        }
        // This assignment replaces the whole flags value, including a 1 set by the first sample.
        if (sampleBuffer.hasFlag(Integer.MIN_VALUE)) {
            this.flags = Integer.MIN_VALUE;
        }
        ByteBuffer byteBuffer3 = sampleBuffer.data;
        if (byteBuffer3 != null) {
            // Capacity is grown to fit the remaining bytes before put copies them; put also moves
            // the sample buffer's position to its end.
            ensureCapacity(byteBuffer3.remaining());
            this.data.put(byteBuffer3);
        }
        this.timestamp = sampleBuffer.timeUs;
        return true;
    }
}
