/*
 * Container factory that builds a ModelDownloader around the ExecutorSource fetched from the
 * container on each create call.
 */
package app.factories;

import download.ModelDownloader;

import sdk.ExecutorSource;

public final class ModelDownloaderFactory implements components.InstanceFactory {
    public static final ModelDownloaderFactory INSTANCE = new ModelDownloaderFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new ModelDownloader(container.get(ExecutorSource.class));
    }
}
