/*
 * Declares one byte-array transformation that may throw GeneralSecurityException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public interface ByteTransformer
{
    byte[] transform(byte[] data) throws GeneralSecurityException;
}
