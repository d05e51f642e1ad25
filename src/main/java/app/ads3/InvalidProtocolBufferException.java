package app.ads3;

/** The parse exception that the parser throws; callers may catch it as ProtoParseException. */
public final class InvalidProtocolBufferException extends ProtoParseException {
    public InvalidProtocolBufferException(String message) {
        super(message);
    }
}
