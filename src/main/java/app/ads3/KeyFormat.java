/*
 * Parsing is done by hand. parseFrom serializes the node to bytes and hands them to
 * GeneratedMessageLite, whose read loop calls mergeField once per tag. Both fields known here are
 * length-delimited, so field 1 arrives as tag 10 (1<<3|2) and field 2 as tag 18 (2<<3|2).
 */
package app.ads3;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.IOException;

/** A key format: field 1 the KEK URI, field 2 the DEK template (field 1 type URL, field 2 value). */
public final class KeyFormat extends GeneratedMessageLite<KeyFormat, Object> implements KeyMessage {
    private String kekUri = "";
    private KeyFormatSpec dekTemplate;

    @Override
    public Object dynamicMethod(int method, Object arg) {
        return method == 4 ? new KeyFormat() : null;
    }

    @Override
    public boolean mergeField(int tag, CodedInputStream input) throws IOException {
        switch (tag) {
            case 10:
                this.kekUri = input.readStringRequireUtf8();
                break;
            case 18:
                // pushLimit bounds the inner loop to the nested message's length, so readTag
                // returns 0 at its end; popLimit then restores the outer bound.
                int limit = input.pushLimit(input.readRawVarint32());
                // An inner field that is absent leaves an empty type URL or an empty value.
                String typeUrl = "";
                byte[] value = new byte[0];
                for (int field; (field = input.readTag()) != 0; ) {
                    if (field == 10) {
                        typeUrl = input.readStringRequireUtf8();
                    } else if (field == 18) {
                        value = input.readByteArray();
                    } else {
                        input.skipField(field);
                    }
                }
                input.popLimit(limit);
                // A second tag 18 replaces the earlier template instead of merging with it.
                this.dekTemplate = new KeyFormatSpec(typeUrl, new ProtoLeaf(value));
                break;
            default:
                // Returning false makes the read loop skip this unknown field.
                return false;
        }
        return true;
    }

    public static KeyFormat parseFrom(ProtoNode node, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        byte[] bytes = node.toByteArray();
        return GeneratedMessageLite.parsePartialFrom(new KeyFormat(), bytes, bytes.length, registry);
    }

    public String getKekUri() {
        return this.kekUri;
    }

    /**
     * This is true once any tag 18 has been read, even for an empty nested message.
     */
    public boolean hasDekTemplate() {
        return this.dekTemplate != null;
    }
}
