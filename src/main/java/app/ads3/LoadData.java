package app.ads3;

/**
 * The media data that one load brought.
 */
public final class LoadData {
}
