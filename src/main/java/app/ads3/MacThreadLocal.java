/*
 * Gives each thread its own Mac, created and keyed from keySpec on that thread's first get.
 */
package app.ads3;

import java.security.GeneralSecurityException;

import javax.crypto.Mac;

/** A MAC instance that is thread confined. */
public final class MacThreadLocal extends ThreadLocal {

  public final MacSpec keySpec;

  public MacThreadLocal(MacSpec keySpec) {
    this.keySpec = keySpec;
  }

  @Override
  public final Object initialValue() {
    try {
      Mac mac = CryptoEngines.MAC.getInstance(keySpec.algorithm);
      mac.init(keySpec.key);
      return mac;
    } catch (GeneralSecurityException ex) {
      // Setup failures surface unchecked from ThreadLocal.get.
      throw new IllegalStateException(ex);
    }
  }
}
