/*
 * schedule() wraps the request, event and callback in a kind-0 DispatchTask and returns once the
 * executor accepts it. The task later resolves the backend from the registry and reports the
 * result to the callback.
 */
package app.transport.scheduling;

import b5.SchedulerConfig;

import c5.EventStore;

import d5.SynchronizationGuard;

import s4.Callback;

import v4.EventInternal;
import v4.TransportInitializer;
import v4.TransportRequest;

import w4.BackendRegistry;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/** Hands each event to its registered backend on the executor. */
public class TransportScheduler implements Scheduler {

    /**
     * The logger is named after TransportInitializer, so warnings from DispatchTask appear under
     * that name.
     */
    public static final Logger logger = Logger.getLogger(TransportInitializer.class.getName());
    public final Executor executor;
    /**
     * DispatchTask reads this registry and the guard directly from these fields.
     */
    public final BackendRegistry backends;
    public final SchedulerConfig config;
    public final EventStore eventStore;
    public final SynchronizationGuard guard;

    public TransportScheduler(
            Executor executor,
            BackendRegistry backendRegistry,
            SchedulerConfig config,
            EventStore eventStore,
            SynchronizationGuard guard) {
        this.executor = executor;
        this.backends = backendRegistry;
        this.config = config;
        this.eventStore = eventStore;
        this.guard = guard;
    }

    @Override
    public void schedule(TransportRequest request, EventInternal event, Callback callback) {
        // Backend errors found while the task runs reach the callback, not this method's caller.
        executor.execute(new DispatchTask(this, request, callback, event));
    }
}
