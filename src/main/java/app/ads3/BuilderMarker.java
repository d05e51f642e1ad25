package app.ads3;

/** Only tells a builder constructor apart. */
public final class BuilderMarker {
}
