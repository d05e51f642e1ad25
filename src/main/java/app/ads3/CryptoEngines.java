package app.ads3;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/** Gets JCA engine instances by algorithm name. */
public interface CryptoEngines<T> {
    CryptoEngines<Mac> MAC = Mac::getInstance;

    T getInstance(String algorithm) throws GeneralSecurityException;
}
