/*
 * Holds the int NONE, assigned 0 in a static block that also fetches the class loader.
 */
package proto;

public final class ProtoConstants {
    public static final int NONE;

    static {
        NONE = 0;
        ProtoConstants.class.getClassLoader();
    }
}
