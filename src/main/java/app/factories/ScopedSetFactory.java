/*
 * Container factory that gathers every ModelManager.Registration the container holds into a set
 * and builds one ModelManager from it.
 */
package app.factories;

import java.util.Set;

import model.ModelManager;

public final class ScopedSetFactory implements components.InstanceFactory {
    public static final ScopedSetFactory INSTANCE = new ScopedSetFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        Set set = container.getAll(ModelManager.Registration.class);
        return new ModelManager(set);
    }
}
