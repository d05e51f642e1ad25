package app.ads3;

/** The extension schema of the lite runtime; the lite messages here define no extensions. */
public final class LiteSchema extends ExtensionSchema<Object> {
}
