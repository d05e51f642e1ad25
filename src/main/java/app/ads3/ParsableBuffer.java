/*
 * Reads big-endian unsigned values from a byte array at a moving position. Each read advances
 * position by the bytes it takes, and readInt is built from two shorts, each built from two bytes.
 */
package app.ads3;

/**
 * A byte array read from position up to limit. Reads past the array throw
 * ArrayIndexOutOfBoundsException.
 */
public final class ParsableBuffer {
    public final byte[] data;
    public int position;
    public int limit;

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void skipBytes(int count) {
        position += count;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }

    public int readInt() {
        // Bytes 80 00 00 01 give 0x80000001, which is negative as an int because the top bit lands
        // in the sign.
        return (readUnsignedShort() << 16) | readUnsignedShort();
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }
}
