/*
 * Turns a serialized key format into a new key, or throws GeneralSecurityException.
 */
package app.ads3;

import java.security.GeneralSecurityException;

public interface KeyMaker {
    Object newKey(ProtoNode serializedKeyFormat) throws GeneralSecurityException;
}
