/*
 * Container factory that builds an SdkClient around the ExecutorSource the container resolves;
 * INSTANCE is its single shared object.
 */
package app.factories;

import client.SdkClient;

import sdk.ExecutorSource;

public final class ClientFactory implements components.InstanceFactory {
    public static final ClientFactory INSTANCE = new ClientFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new SdkClient(container.get(ExecutorSource.class));
    }
}
