/*
 * Checks that KeyTemplateManager's key maker turns a hand-built serialized key format into
 * KeyData, and that it rejects a format that has no second field.
 */
package app.ads3;

import static org.junit.Assert.*;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import org.junit.Test;

public class KeyTemplateManagerTest {
    @Test
    public void makesAKeyFromASerializedFormat() throws Exception {
        KeyData key = (KeyData) new KeyTemplateManager().keyMaker().newKey(new ProtoLeaf(keyFormat("kms://k")));
        assertEquals("kms://k", key.params.getKekUri());
        assertEquals(0, key.version);
    }

    @Test
    public void rejectsFormatWithoutDekTemplate() {
        // Only field 1 is present, so there is no DEK template and newKey throws
        // GeneralSecurityException.
        assertThrows(GeneralSecurityException.class, () -> new KeyTemplateManager().keyMaker()
                .newKey(new ProtoLeaf(field(1, "kms://k".getBytes(StandardCharsets.UTF_8)))));
    }

    // A key format with the given KEK URI and a DEK template (type URL "dek", value {1}).
    static byte[] keyFormat(String kekUri) {
        byte[] template = Bytes.concat(field(1, "dek".getBytes(StandardCharsets.UTF_8)), field(2, new byte[] {1}));
        return Bytes.concat(field(1, kekUri.getBytes(StandardCharsets.UTF_8)), field(2, template));
    }

    /**
     * Encodes one length-delimited protobuf field: a tag byte of the field number shifted left
     * three bits OR wire type 2, then a single length byte, so it only suits values under 128
     * bytes; field 1 gives tag 0x0A and field 2 gives 0x12.
     */
    static byte[] field(int number, byte[] value) {
        return Bytes.concat(new byte[] {(byte) (number << 3 | 2), (byte) value.length}, value);
    }
}
