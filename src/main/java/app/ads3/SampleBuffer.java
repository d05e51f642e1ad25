package app.ads3;

import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

/**
 * One sample's data, time and flags. data grows on demand; replacement mode 2 makes it a direct
 * buffer.
 */
public class SampleBuffer {
    @Nullable
    public ByteBuffer data;
    public long timeUs;
    public int flags;
    public final int replacementMode;

    public SampleBuffer(int replacementMode) {
        this.replacementMode = replacementMode;
    }

    public void reset() {
        flags = 0;
        if (data != null) {
            data.clear();
        }
    }

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }

    // Makes room for length more bytes after position, keeping what was written.
    public final void ensureCapacity(int length) {
        int position = data == null ? 0 : data.position();
        if (data != null && data.remaining() >= length) {
            return;
        }
        ByteBuffer grown = replacementMode == 2 ? ByteBuffer.allocateDirect(position + length) : ByteBuffer.allocate(position + length);
        if (data != null) {
            data.flip();
            grown.put(data);
        }
        data = grown;
    }
}
