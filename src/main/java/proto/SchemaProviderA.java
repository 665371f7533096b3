/*
 * A ScaleBuilder started from SettingsMessage's default instance when kind is 1, and from
 * ProtoMessageA's for any other kind.
 */
package proto;

public final class SchemaProviderA extends ScaleBuilder {
    public SchemaProviderA(int kind) {
        super(kind != 1 ? ProtoMessageA.getDefaultInstance() : SettingsMessage.getDefaultInstance());
    }
}
