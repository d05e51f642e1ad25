package app.ads3;

/**
 * The format of a media stream.
 */
public final class InputFormat {
}
