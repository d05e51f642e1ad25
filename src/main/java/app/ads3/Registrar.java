package app.ads3;

import java.security.GeneralSecurityException;

/** The type that CryptoHelpers.getRegistrars hands out: each one registers its key managers. */
public interface Registrar {
    void register() throws GeneralSecurityException;
}
