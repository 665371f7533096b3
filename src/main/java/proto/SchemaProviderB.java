/*
 * A ScaleBuilder started from ProtoMessageB's default instance when kind is 1, and from
 * RouteMessage's for any other kind.
 */
package proto;

public final class SchemaProviderB extends ScaleBuilder {
    public SchemaProviderB(int kind) {
        super(kind != 1 ? RouteMessage.getDefaultInstance() : ProtoMessageB.getDefaultInstance());
    }
}
