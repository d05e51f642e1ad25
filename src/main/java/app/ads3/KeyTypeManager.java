package app.ads3;

import java.security.GeneralSecurityException;

/** Makes keys of one type: parses a serialized key format, validates it and creates the key. */
public abstract class KeyTypeManager {
    public final Class keyFormatClass;

    public KeyTypeManager(Class keyFormatClass) {
        this.keyFormatClass = keyFormatClass;
    }

    public abstract KeyMessage parseKeyFormat(ProtoNode node) throws ProtoParseException;

    public abstract Object createKey(KeyMessage keyFormat) throws GeneralSecurityException;

    public abstract void validateKeyFormat(KeyMessage keyFormat) throws GeneralSecurityException;

    public KeyMaker keyMaker() {
        return serializedKeyFormat -> {
            KeyMessage keyFormat;
            try {
                keyFormat = parseKeyFormat(serializedKeyFormat);
            } catch (ProtoParseException e) {
                throw new GeneralSecurityException("invalid key format", e);
            }
            validateKeyFormat(keyFormat);
            return createKey(keyFormat);
        };
    }
}
