/*
 * Sets two EmptyHolder references once at class load: full is instantiated by name through
 * reflection and stays null if that fails for any reason, while fallback is always a new
 * EmptyHolder.
 */
package proto;

public final class SchemaHolder {
    public static final EmptyHolder full;
    public static final EmptyHolder fallback;

    static {
        EmptyHolder emptyHolder = null;
        try {

            final Class<?> aClass_DEFINITE = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            Class<?> objects = aClass_DEFINITE;
            emptyHolder = (EmptyHolder) objects.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
        }
        full = emptyHolder;

        fallback = new EmptyHolder();
    }


}
