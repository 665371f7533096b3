/*
 * Builds a ReferenceCleaner, registers one CleanableReference with the DEFAULT cleanup action in
 * the cleaner's own reference set, and starts a thread named MlKitCleaner that runs a CleanerTask
 * over that queue and set before the cleaner is returned.
 */
package app.factories;

import sdk.CleanableReference;
import sdk.CleanerTask;
import sdk.CleanupAction;
import sdk.ReferenceCleaner;

public final class ReferenceCleanerFactory implements components.InstanceFactory {
    public static final ReferenceCleanerFactory INSTANCE = new ReferenceCleanerFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        ReferenceCleaner cleaner = new ReferenceCleaner();
        CleanupAction cleanupAction = CleanupAction.DEFAULT;
        // The reference is given the same queue and set that it is then added to.
        CleanableReference reference = new CleanableReference(cleaner, cleaner.queue, cleaner.references, cleanupAction);
        cleaner.references.add(reference);
        CleanerTask task = new CleanerTask(cleaner.queue, cleaner.references);
        // Background daemon that drains the reference queue
        Thread thread = new Thread(task, "MlKitCleaner");
        // Marked as a daemon so this background thread does not keep the process alive.
        thread.setDaemon(true);
        thread.start();
        return cleaner;
    }
}
