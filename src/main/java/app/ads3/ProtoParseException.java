package app.ads3;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class ProtoParseException extends IOException {
    public ProtoParseException(String message) {
        super(message);
    }
}
