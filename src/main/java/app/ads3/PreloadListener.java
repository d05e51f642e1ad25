package app.ads3;

/** Told about the ads preloaded for a format. */
public interface PreloadListener {
}
