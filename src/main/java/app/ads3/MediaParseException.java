/*
 * An IOException for media that could not be parsed, carrying a message and the underlying cause;
 * create only calls the constructor.
 */
package app.ads3;

import java.io.IOException;

public final class MediaParseException extends IOException {
    public MediaParseException(String message, Throwable cause) {
        super(message, cause);
    }

    public static MediaParseException create(String message, Throwable cause) {
        return new MediaParseException(message, cause);
    }
}
