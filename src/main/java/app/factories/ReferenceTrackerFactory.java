/*
 * Container factory that creates a ReferenceTracker bound to the ReferenceCleaner that the
 * container resolves for it.
 */
package app.factories;

import sdk.ReferenceCleaner;
import sdk.ReferenceTracker;

public final class ReferenceTrackerFactory implements components.InstanceFactory {
    public static final ReferenceTrackerFactory INSTANCE = new ReferenceTrackerFactory();

    @Override
    public final Object create(components.DependencyContainer container) {
        return new ReferenceTracker(container.get(ReferenceCleaner.class));
    }
}
