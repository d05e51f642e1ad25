/*
 * Produces a ByteSource through its single toBuffer method.
 */
package app.ads3;

public interface ByteSourceFactory {
    ByteSource toBuffer();
}
