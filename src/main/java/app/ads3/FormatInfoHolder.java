package app.ads3;

/**
 * Receives the format when a read returns one instead of a sample.
 */
public final class FormatInfoHolder {
}
