package app.ads3;

/**
 * What one load of media data was.
 */
public final class LoadInfo {
}
