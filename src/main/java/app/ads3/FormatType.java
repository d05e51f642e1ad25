package app.ads3;

/**
 * A kind of media format.
 */
public final class FormatType {
}
