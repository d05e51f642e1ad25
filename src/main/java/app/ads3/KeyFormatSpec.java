package app.ads3;

/** A key template: the key type's URL and the serialized key format. */
public record KeyFormatSpec(String typeUrl, ProtoNode value) {
}
