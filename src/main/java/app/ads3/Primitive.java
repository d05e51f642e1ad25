package app.ads3;

import java.security.GeneralSecurityException;

/** Computes a MAC tag over its two inputs. */
public interface Primitive {
    byte[] computeMac(byte[] data, byte[] associatedData) throws GeneralSecurityException;
}
