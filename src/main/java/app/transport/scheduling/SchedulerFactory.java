/*
 * A Provider that builds one of two transport components from four other providers, chosen by
 * kind. Kind 0 gives an EventStoreBackend built from a context, an event store and a job
 * scheduler. Any other kind gives a TransportBackendFactory. Each get() calls the providers again
 * and constructs a new object.
 */
package app.transport.scheduling;

import android.content.Context;

import b5.EventStoreBackend;
import b5.SchedulerConfig;
import b5.TransportBackendFactory;

import c5.EventStore;

import d5.SynchronizationGuard;

import sb.Provider;

import java.util.concurrent.Executor;

public final class SchedulerFactory implements Provider {

    /**
     * Selects what get() builds: 0 for the event-store backend, anything else for the factory.
     */
    public final int kind;
    public final Provider contextProvider;
    public final Provider eventStoreProvider;
    public final Provider jobSchedulerProvider;
    public final Provider clockProvider;

    public SchedulerFactory(
            Provider contextProvider,
            Provider eventStoreProvider,
            Provider jobSchedulerProvider,
            Provider clockProvider,
            int kind
    ) {
        this.kind = kind;
        if (kind != 1) {
            this.contextProvider = contextProvider;
            this.eventStoreProvider = eventStoreProvider;
            this.jobSchedulerProvider = jobSchedulerProvider;
            this.clockProvider = clockProvider;
        } else {
            this.contextProvider = contextProvider;
            this.eventStoreProvider = eventStoreProvider;
            this.jobSchedulerProvider = jobSchedulerProvider;
            this.clockProvider = clockProvider;
        }
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0: {
                Context context = (Context) contextProvider.get();
                EventStore eventStore = (EventStore) eventStoreProvider.get();
                com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2 jobScheduler =
                        (com.google.android.datatransport.runtime.scheduling.jobscheduling.c_2) jobSchedulerProvider.get();
                clockProvider.get();
                return new EventStoreBackend(context, eventStore, jobScheduler);
            }
            // For this branch the four providers are read, in order, as Executor, EventStore,
            // SchedulerConfig and SynchronizationGuard, whatever the field names suggest. A
            // provider returning another type makes its cast throw ClassCastException.
            default:
                return new TransportBackendFactory(
                        (Executor) (contextProvider.get()),
                        (EventStore) (eventStoreProvider.get()),
                        (SchedulerConfig) (jobSchedulerProvider.get()),
                        (SynchronizationGuard) (clockProvider.get()));
        }
    }
}
