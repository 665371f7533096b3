/*
 * Container factory that creates a SerializerRegistry from a provider of JsonSerializer obtained
 * from the container, not from an instance.
 */
package app.factories;

import sdk.JsonSerializer;
import sdk.SerializerRegistry;

public final class RegistryFactory implements components.InstanceFactory {
    public static final RegistryFactory INSTANCE = new RegistryFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new SerializerRegistry(container.getProvider(JsonSerializer.class));
    }
}
