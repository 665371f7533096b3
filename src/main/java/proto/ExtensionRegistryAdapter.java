/*
 * Connects extension handling to ExtendableMessage. The runtime passes plain Objects, and each
 * method casts them to reach the message's extension set. Lookup by field number goes through the
 * registry's by-number map, keyed on the containing default instance together with the number.
 */
package proto;

import java.util.Map;

public final class ExtensionRegistryAdapter extends ExtensionHandler<ExtensionDescriptor> {
    @Override // proto.ExtensionHandler
    public final int getEntrySize(Map.Entry<?, ?> entry) {
        ExtensionDescriptor extensionField = (ExtensionDescriptor) entry.getKey();
        throw null;
    }

    @Override // proto.ExtensionHandler
    public final ExtensionFieldSet<ExtensionDescriptor> getExtensions(Object extendable) {
        return ((ExtendableMessage) extendable).extensions;
    }

    @Override // proto.ExtensionHandler
    public final ExtensionFieldSet<ExtensionDescriptor> getMutableExtensions(Object extendable) {
        // Unlike getExtensions, this asks the message through mutableExtensions() instead of
        // reading its extensions field directly.
        return ((ExtendableMessage) extendable).mutableExtensions();
    }

    @Override // proto.ExtensionHandler
    public final boolean hasExtensions(ChildNode prototype) {
        // A prototype that is not an ExtendableMessage reports no extensions; so does null,
        // because instanceof is false for null.
        return prototype instanceof ExtendableMessage;
    }

    @Override // proto.ExtensionHandler
    public final void makeImmutable(Object extendable) {
        getExtensions(extendable).makeImmutable();
    }

    @Override // proto.ExtensionHandler
    public final Object findExtensionByNumber(ExtensionIndex extensionRegistry, ChildNode defaultInstance, int number) {
        return extensionRegistry.extensionsByNumber.get(new IdentityKey(defaultInstance, number));
    }

    @Override // proto.ExtensionHandler
    public final void serializeExtension(FieldWriter writer, Map.Entry<?, ?> extension) {
        ExtensionDescriptor ext = (ExtensionDescriptor) extension.getKey();
        throw null;
    }
}
