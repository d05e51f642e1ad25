package app.ads3;

/** Reads and writes the extensions of messages of type T. */
public abstract class ExtensionSchema<T> {
}
