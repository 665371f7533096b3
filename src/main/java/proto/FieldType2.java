package proto;

/**
 * Enumerates field value kinds, each carrying the default value a field of that kind starts with.
 * Both ENUM and MESSAGE have a null default.
 */
public enum FieldType2 {
    INT(Integer.valueOf(0)),
    LONG(Long.valueOf(0)),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    /**
     * Holds boxed zeros for the numeric kinds, Boolean.FALSE for BOOLEAN and ByteString.EMPTY for
     * BYTE_STRING, so callers must handle null for ENUM and MESSAGE.
     */
    public final Object defaultValue;

    FieldType2(Object obj) {
        this.defaultValue = obj;
    }
}
