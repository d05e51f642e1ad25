/*
 * register and lookup both lock the class, so a synchronized caller never sees a manager without
 * its allow flag. Registering a URL again replaces both of its entries.
 */
package app.ads3;

import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/** Key managers by key type URL, and whether each may make new keys. */
public final class KeyManagerIndex {
    public static final Logger logger = Logger.getLogger(KeyManagerIndex.class.getName());
    public static final Map<String, KeyTypeManager> managers = new ConcurrentHashMap<>();
    public static final Map<String, Boolean> newKeyAllowed = new ConcurrentHashMap<>();

    public static synchronized void register(String typeUrl, KeyTypeManager manager, boolean allowNewKey) {
        managers.put(typeUrl, manager);
        newKeyAllowed.put(typeUrl, allowNewKey);
    }

    public static synchronized KeyTypeManager lookup(String typeUrl) throws GeneralSecurityException {
        KeyTypeManager manager = managers.get(typeUrl);
        if (manager == null) {
            // An unregistered URL fails here instead of yielding null.
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return manager;
    }
}
