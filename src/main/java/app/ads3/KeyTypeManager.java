package app.ads3;

import com.google.protobuf.InvalidProtocolBufferException;

import java.security.GeneralSecurityException;

/** Makes keys of one type: parses a serialized key format, validates it and creates the key. */
public abstract class KeyTypeManager {
    // The key format's class only tells managers apart; nothing here reads it.
    public KeyTypeManager(Class keyFormatClass) {
    }

    public abstract KeyMessage parseKeyFormat(ProtoNode node) throws InvalidProtocolBufferException;

    public abstract Object createKey(KeyMessage keyFormat) throws GeneralSecurityException;

    public abstract void validateKeyFormat(KeyMessage keyFormat) throws GeneralSecurityException;

    public KeyMaker keyMaker() {
        return serializedKeyFormat -> {
            KeyMessage keyFormat;
            try {
                keyFormat = parseKeyFormat(serializedKeyFormat);
            } catch (InvalidProtocolBufferException e) {
                throw new GeneralSecurityException("invalid key format", e);
            }
            validateKeyFormat(keyFormat);
            return createKey(keyFormat);
        };
    }
}
