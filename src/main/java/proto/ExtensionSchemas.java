/*
 * Holds two extension handlers set once at class load: full is loaded by name through reflection
 * and is left null on any exception, while lite is always a new ExtensionRegistryAdapter.
 */
package proto;

public final class ExtensionSchemas {
    public static final ExtensionHandler<?> full;
    public static final ExtensionHandler<?> lite;

    static {
        ExtensionHandler<?> newInstance;
        try {
            newInstance = (ExtensionHandler<?>) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            newInstance = null;
        }
        full = newInstance;

        lite = new ExtensionRegistryAdapter();
    }


}
