/*
 * Container factory that returns a new JsonSerializer on each create call, taking nothing from the
 * container.
 */
package app.factories;

import sdk.JsonSerializer;

public final class JsonSerializerFactory implements components.InstanceFactory {
    public static final JsonSerializerFactory INSTANCE = new JsonSerializerFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new JsonSerializer();
    }
}
