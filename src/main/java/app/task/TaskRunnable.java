/*
 * One Runnable type carries seven different jobs, picked by the taskType each constructor fixes,
 * with the four untyped fields holding that job's arguments for run() to cast back. Types 0 and 1
 * start interstitial or rewarded ad loads and report IllegalStateException instead of throwing it.
 * Types 2, 3 and 5 check the measurement client's worker thread and initialization, then pass a
 * request to the service. Type 3 queues a type-4 instance that fetches the bundle. The default
 * branch logs an "_err" event through the dispatcher's processor.
 */
package app.task;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import measurement.AppMetadata;
import measurement.EventDispatcher;
import measurement.EventParcel;
import measurement.EventProcessor;
import measurement.MeasurementFrontend;
import measurement.MeasurementService;
import measurement.ServiceClient;
import measurement.ServiceRequestTask;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.f_2;
import com.google.android.gms.measurement.internal.g_2;

import ads.AdRequest;

import availability.ServicesAvailability;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import loader.InterstitialLoader;

import receiver.BundleReceiver;

import rewarded.RewardedLoadCallback;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 interstitial load, 1 rewarded load, 2 and 5 service requests,
     * 3 bundle check, 4 bundle fetch, 6 error event reached through default.
     */
    public final int taskType;
    /**
     * What primary, name, secondary and target hold depends on taskType, so a constructor and its
     * case in run() must use the same mapping.
     */
    public final Object primary;
    public final String name;
    public final Object secondary;
    public final Object target;

    /**
     * Type 6 has no case of its own and runs through the default branch; primary is fixed to the
     * error name "_err".
     */
    public TaskRunnable(EventDispatcher dispatcher, String name, Bundle bundle) {
        this.taskType = 6;
        this.target = dispatcher;
        this.name = name;
        this.primary = "_err";
        this.secondary = bundle;
    }

    public TaskRunnable(Context context, String adUnitId, AdRequest adRequest, LoadCallbacks loadCallbacks) {
        this.taskType = 0;
        this.primary = context;
        this.name = adUnitId;
        this.secondary = adRequest;
        this.target = loadCallbacks;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, BundleReceiver receiver, EventParcel event, String origin) {
        this.taskType = 3;
        this.target = service;
        this.primary = receiver;
        this.secondary = event;
        this.name = origin;
    }

    public TaskRunnable(Context context, String adUnitId, AdRequest adRequest, RewardedLoadCallback loadCallback) {
        this.taskType = 1;
        this.primary = context;
        this.name = adUnitId;
        this.secondary = adRequest;
        this.target = loadCallback;
    }

    public TaskRunnable(MeasurementFrontend frontend, AtomicReference reference, String name, String detail) {
        this.taskType = 2;
        this.target = frontend;
        this.primary = reference;
        this.name = name;
        this.secondary = detail;
    }

    /**
     * Type 4 stores the event in primary and the receiver in secondary, the reverse of type 3's
     * layout, and run() reads them that way.
     */
    public TaskRunnable(ServiceClient client, EventParcel event, String origin, BundleReceiver receiver) {
        this.taskType = 4;
        this.target = client;
        this.secondary = receiver;
        this.name = origin;
        this.primary = event;
    }

    public TaskRunnable(AppMeasurementDynamiteService service, BundleReceiver receiver, String name, String detail) {
        this.taskType = 5;
        this.target = service;
        this.primary = receiver;
        this.name = name;
        this.secondary = detail;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.taskType) {
            case 0: {
                Context context = (Context) this.primary;
                String adUnitId = this.name;
                AdRequest adRequest = (AdRequest) this.secondary;
                LoadCallbacks loadCallbacks = (LoadCallbacks) this.target;
                try {
                    // The AdRequest's requestData is what reaches the loader; a failed start is
                    // reported under the "InterstitialAd.load" label on the running thread.
                    new InterstitialLoader(context, adUnitId).load(adRequest.requestData, loadCallbacks);
                } catch (IllegalStateException e) {
                    com.google.android.gms.internal.ads.c_2.b(context).a(e, "InterstitialAd.load");
                }
                return;
            }
            case 1: {
                Context context = (Context) this.primary;
                String adUnitId = this.name;
                AdRequest adRequest = (AdRequest) this.secondary;
                RewardedLoadCallback loadCallback = (RewardedLoadCallback) this.target;
                try {
                    new com.google.android.gms.internal.ads.e_2(context, adUnitId).c(adRequest.requestData, loadCallback);
                } catch (IllegalStateException e) {
                    com.google.android.gms.internal.ads.c_2.b(context).a(e, "RewardedInterstitialAd.load");
                }
                return;
            }
            case 2: {
                ServiceClient client = ((MeasurementFrontend) this.target).app.y();
                AtomicReference reference = (AtomicReference) this.primary;
                String name = this.name;
                String detail = (String) this.secondary;
                // Both checks run before app metadata is read; the ServiceRequestTask gets the
                // caller's AtomicReference along with the name, detail and metadata.
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.getAppMetadata(false);
                client.runOnService(new ServiceRequestTask(client, reference, name, detail, metadata));
                return;
            }
            case 3: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.target).a.y();
                BundleReceiver receiver = (BundleReceiver) this.primary;
                EventParcel event = (EventParcel) this.secondary;
                String origin = this.name;
                client.checkOnWorkerThread();
                client.checkInitialized();
                f_2 f = client.app.A();
                // Any nonzero availability result means no service work is queued, and the
                // receiver gets an empty array at once.
                if (ServicesAvailability.INSTANCE.checkAvailability(f.a.a, 12451000) != 0) {
                    client.app.d().i.c("Not bundling data. Service unavailable or out of date");
                    client.app.A().G(receiver, new byte[0]);
                } else {
                    // Otherwise the fetch itself is deferred through runOnService to a type-4
                    // TaskRunnable.
                    client.runOnService(new TaskRunnable(client, event, origin, receiver));
                }
                return;
            }
            case 4: {
                ServiceClient client = (ServiceClient) this.target;
                // Stays null when the service is missing or getBundle throws, and the finally
                // block passes it on as it stands.
                byte[] bundle = null;
                try {
                    MeasurementService service = client.service;
                    // The early return still runs the finally block, so the receiver also gets a
                    // result here.
                    if (service == null) {
                        client.app.d().f.c("Discarding data. Failed to send event to service to bundle");
                        return;
                    }
                    bundle = service.getBundle((EventParcel) this.primary, this.name);
                    // Reached only after getBundle returned without throwing.
                    client.onServiceUsed();
                } catch (RemoteException e) {
                    client.app.d().f.d("Failed to send event to the service to bundle", e);
                } finally {
                    // The receiver always gets a result, empty when bundling failed
                    client.app.A().G((BundleReceiver) this.secondary, bundle);
                }
                return;
            }
            case 5: {
                ServiceClient client = ((AppMeasurementDynamiteService) this.target).a.y();
                BundleReceiver receiver = (BundleReceiver) this.primary;
                String name = this.name;
                String detail = (String) this.secondary;
                client.checkOnWorkerThread();
                client.checkInitialized();
                AppMetadata metadata = client.getAppMetadata(false);
                // Unlike type 2, the receiver goes to ServiceRequestTask in place of an
                // AtomicReference, through a different argument order.
                client.runOnService(new ServiceRequestTask(client, name, detail, metadata, receiver));
                return;
            }
            default: {
                g_2 g = ((EventDispatcher) this.target).processor.getUtils();
                String name = this.name;
                String errorName = (String) this.primary;
                Bundle bundle = (Bundle) this.secondary;
                // The event is built from the name, "_err" and the bundle, with origin "auto" and
                // the current wall-clock time; a null result throws before logEvent is reached.
                EventParcel event = g.u0(name, errorName, bundle, "auto", System.currentTimeMillis(), false, true);
                EventProcessor processor = ((EventDispatcher) this.target).processor;
                Objects.requireNonNull(event, "null reference");
                processor.logEvent(event, this.name);
                return;
            }
        }
    }
}
