/*
 * Combines several TypeRegistry instances into one, answering lookups by asking the first two
 * entries of the array in order.
 */
package proto;

public final class CompositeFactory implements TypeRegistry {
    public final TypeRegistry[] factories;

    public CompositeFactory(TypeRegistry... typeRegistryArr) {
        this.factories = typeRegistryArr;
    }

    @Override
    public final MessageAccessor getConverter(Class<?> cls) {
        TypeRegistry[] typeRegistryArr = this.factories;
        // Delegates to the first of the first two registries that reports the class registered; if
        // neither does, throws UnsupportedOperationException with a message ending in the class
        // name.
        for (int i = 0; i < 2; i++) {
            TypeRegistry typeRegistry = typeRegistryArr[i];
            if (typeRegistry.isRegistered(cls)) {
                return typeRegistry.getConverter(cls);
            }
        }
        String name = cls.getName();
        throw new UnsupportedOperationException(name.length() != 0 ? "No factory is available for message type: ".concat(name) : new String("No factory is available for message type: "));
    }

    @Override
    public final boolean isRegistered(Class<?> cls) {
        TypeRegistry[] typeRegistryArr = this.factories;
        // Returns true as soon as either of the first two registries knows the class.
        for (int i = 0; i < 2; i++) {
            if (typeRegistryArr[i].isRegistered(cls)) {
                return true;
            }
        }
        return false;
    }
}
