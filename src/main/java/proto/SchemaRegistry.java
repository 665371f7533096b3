package proto;

public final class SchemaRegistry {
    public static final MapFieldUtil fullSchema;
    public static final MapFieldUtil liteSchema;

    static {
        MapFieldUtil mapFieldSchemaFull;
        // The full schema is only available when its class can be loaded.
        try {
            mapFieldSchemaFull = (MapFieldUtil) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            mapFieldSchemaFull = null;
        }
        fullSchema = mapFieldSchemaFull;
        liteSchema = new MapFieldUtil();
    }
}
