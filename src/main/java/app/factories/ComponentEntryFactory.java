/*
 * Container factory that builds a ModelManager.Registration tying DownloadableModel to a provider
 * of ModelDownloader, not an already resolved instance; ScopedSetFactory collects such
 * registrations.
 */
package app.factories;

import download.ModelDownloader;

import model.DownloadableModel;
import model.ModelManager;

public final class ComponentEntryFactory implements components.InstanceFactory {
    public static final ComponentEntryFactory INSTANCE = new ComponentEntryFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new ModelManager.Registration(DownloadableModel.class, container.getProvider(ModelDownloader.class));
    }
}
