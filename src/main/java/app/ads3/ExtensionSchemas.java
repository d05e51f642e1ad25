package app.ads3;

public final class ExtensionSchemas {
    public static final LiteSchema liteSchema = new LiteSchema();
    public static final ExtensionSchema<?> fullSchema;

    static {
        ExtensionSchema schema = null;
        try {
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full runtime is optional; the schema stays null when it is missing.
        }
        fullSchema = schema;
    }
}
