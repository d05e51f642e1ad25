package app.ads3;

/** A parsed key format or key, as key type managers pass them. */
public interface KeyMessage {
}
