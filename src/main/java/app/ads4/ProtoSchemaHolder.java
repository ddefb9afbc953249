package app.ads4;

public final class ProtoSchemaHolder {
    public static final LiteSchemaFactory liteSchema = new LiteSchemaFactory();
    /**
     * Null whenever the full schema class is absent, so every reader must check it before use.
     */
    public static final FullSchema fullSchema = loadFullSchema();

    // Returns null when the full schema class cannot be loaded or instantiated.
    private static FullSchema loadFullSchema() {
        try {
            Class<?> cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (FullSchema) cls.getDeclaredConstructor().newInstance();
        } catch (Exception ignored) {
            return null;
        }
    }
}
