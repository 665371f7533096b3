/*
 * Defers one of nine actions to a Runnable, chosen by which constructor built it. Each constructor
 * records a kind from 0 to 8 and stores its two arguments in target and payload, though the slot
 * each argument takes varies by constructor. run() switches on kind and casts target and payload
 * back to the types that constructor took. The actions are: run the extraction loop, forward an
 * intent to a receiver, delete split files, fan out a state update, report a synthetic install
 * state, call a complete, failure or success listener, or start a token refresh. Kind 8 is handled
 * by the default branch of run().
 */
package app.oblanex;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import appcore.AppInstance;
import asynctasks.ExecutorHolder;
import asynctasks.ResultTask;
import asynctasks.ResultTaskImpl;
import extraction.FileExtractor;
import logging.Logger;
import registry.ListenerSet;
import splitcompat.FileCleaner;
import splitcompat.SplitCompatManager;
import splitinstall.InstallRequest;
import splitinstall.InstallSessionManager;
import splitinstall.SessionState;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.ListenerRegistration;
import tasks.SuccessListener;
import tasks.Task;
import tokenrefresh.TokenRefreshListener;
import tokenrefresh.TokenRefresher;
import updates.ListenerRegistry;
import updates.StateUpdateListener;

public final class DispatchRunnable implements Runnable {
    
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Kind 0: the handler goes in payload and the bundle in target.
     */
    public DispatchRunnable(ExtractionRequestHandler handler, Bundle bundle) {
        this.kind = 0;
        payload = handler;
        target = bundle;
    }

    public DispatchRunnable(IntentForwarder forwarder, Intent intent) {
        this.kind = 1;
        payload = forwarder;
        target = intent;
    }

    /**
     * Kinds 2 and 4 store the manager in target, unlike kinds 0, 1 and 3.
     */
    public DispatchRunnable(SplitCompatManager manager, Set splits) {
        this.kind = 2;
        target = manager;
        payload = splits;
    }

    public DispatchRunnable(FileExtractor extractor, SessionState state) {
        this.kind = 3;
        payload = extractor;
        target = state;
    }

    public DispatchRunnable(InstallSessionManager manager, InstallRequest request) {
        this.kind = 4;
        target = manager;
        payload = request;
    }

    // The last parameter only selects this overload.
    public DispatchRunnable(ListenerRegistration registration, Task task, androidx.appcompat.widget.h1_2 marker) {
        this.kind = 6;
        target = registration;
        payload = task;
    }

    // The last parameter only selects this overload.
    public DispatchRunnable(ListenerRegistration registration, Task task, androidx.appcompat.widget.i1_2 marker) {
        this.kind = 7;
        target = registration;
        payload = task;
    }

    /**
     * Kinds 5 to 7 share the same two fields; the kind alone picks whether a complete, failure or
     * success listener is called.
     */
    public DispatchRunnable(ListenerRegistration registration, Task task) {
        this.kind = 5;
        target = registration;
        payload = task;
    }

    public DispatchRunnable(TokenRefresher refresher, String appName) {
        this.kind = 8;
        target = refresher;
        com.google.android.gms.common.internal.f_2.e(appName);
        payload = appName;
    }

    /**
     * Holds the registration's lock, so the listener can't change between the null check and the
     * call; with no listener, nothing happens.
     */
    private final void notifyTaskResult() {
        ListenerRegistration registration;
        synchronized (((ListenerRegistration) target).lock) {
            registration = (ListenerRegistration) target;
            if (registration.listener != null) {
                ((SuccessListener) registration.listener).onSuccess(((Task) payload).getResult());
            }
        }
    }

    @Override
    public final void run() {
        int selected;
        selected = (this).kind;
        // The action depends on the constructor that was used.
        switch (selected) {
            case 0:
                ExtractionRequestHandler handler = (ExtractionRequestHandler) payload;
                Bundle bundle = (Bundle) target;
                // Only when the session check returns true does the extractor loop run at all.
                boolean success = (Boolean) handler.sessions.run(new SessionBundleCheck(handler.sessions, bundle, 0));
                if (success) {
                    final ExtractorLoop extractor = handler.extractorLoop;
                    Logger remark = ExtractorLoop.logger;
                    Object[] loop = new Object[0];
                    (remark).log(3, "Run extractor loop", loop);
                    // compareAndSet lets only one thread run the loop; a second caller logs and
                    // returns at once.
                    if (extractor.looping.compareAndSet(false, true)) {
                        while (true) {
                            ExtractionTask task = null;
                            try {
                                // If next() throws, task stays null, so after reporting the error
                                // the loop ends below.
                                task = extractor.taskQueue.next();
                            } catch (ExtractionException e) {
                                ExtractorLoop.logger.log(6, "Error while getting next extraction task: %s", new Object[]{e.getMessage()});
                                // A negative session id means the error belongs to no session, so
                                // it is only logged.
                                if (e.sessionId >= 0) {
                                    extractor.serviceProvider.get().notifyFailure(e.sessionId);
                                    extractor.handleFailure(e.sessionId, e);
                                }
                            }
                            // An empty queue, or a failed fetch, clears the looping flag so a
                            // later run can start the loop again.
                            if (task == null) {
                                extractor.looping.set(false);
                                return;
                            }
                            // A failure in one task is reported against that task's session, and
                            // the loop goes on with the next task.
                            try {
                                if (task instanceof ChunkTask) {
                                    extractor.chunkHandler.handle((ChunkTask) task);
                                } else if (task instanceof FileExtractionTask) {
                                    extractor.fileHandler.handle((FileExtractionTask) task);
                                } else if (task instanceof MergeTask) {
                                    extractor.mergeHandler.handle((MergeTask) task);
                                } else if (task instanceof VerifyTask) {
                                    extractor.verifyHandler.handle((VerifyTask) task);
                                } else if (task instanceof CleanupTask) {
                                    extractor.cleanupHandler.handle((CleanupTask) task);
                                } else {
                                    ExtractorLoop.logger.log(6, "Unknown task type: %s", new Object[]{task.getClass().getName()});
                                }
                            } catch (Exception exception) {
                                ExtractorLoop.logger.log(6, "Error during extraction task: %s", new Object[]{exception.getMessage()});
                                extractor.serviceProvider.get().notifyFailure(task.sessionId);
                                extractor.handleFailure(task.sessionId, exception);
                            }
                        }
                    } else {
                        ExtractorLoop.logger.log(5, "runLoop already looping; return", new Object[0]);
                    }
                }
                return;
            case 1:
                IntentForwarder forwarder = (IntentForwarder) payload;
                forwarder.receiver.onReceive(forwarder.context, (Intent) target);
                return;
            case 2:
                // The try encloses the whole loop, so the first failing deletion skips every
                // remaining split.
                try {
                    for (String str : (Set<String>) payload) {
                        FileCleaner.delete(((SplitCompatManager) target).storage.splitFile(str));
                    }
                } catch (Exception e) {
                    Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
                }
                return;
            case 3:
                FileExtractor file_extractor = (FileExtractor) payload;
                SessionState state = (SessionState) target;
                ListenerSet set = file_extractor.listeners;
                // Iterates while holding the set's lock, so listeners can't be added or removed
                // during the fan-out.
                synchronized (set) {
                    final Set s = (Set) set.items;
                    for (StateUpdateListener listener : (Set<StateUpdateListener>) s) {
                        listener.onStateUpdate(state);
                    }
                }
                return;
            case 4:
                ListenerRegistry registry = ((InstallSessionManager) target).listenerRegistry;
                InstallRequest request = (InstallRequest) payload;
                List list = request.moduleNames;
                List list2 = InstallSessionManager.languagesOf(request.locales);
                // Builds a state with session id 0, error code 0 and zero byte counts, with the
                // module and language lists added only when non-empty, and passes it to every
                // registered listener.
                Bundle stateBundle = new Bundle();
                stateBundle.putInt("session_id", 0);
                stateBundle.putInt("status", 5);
                stateBundle.putInt("error_code", 0);
                if (!list.isEmpty()) {
                    stateBundle.putStringArrayList("module_names", (ArrayList<String>) new ArrayList(list));
                }
                if (!((ArrayList)list2).isEmpty()) {
                    stateBundle.putStringArrayList("languages", (ArrayList<String>) new ArrayList(list2));
                }
                stateBundle.putLong("total_bytes_to_download", 0);
                stateBundle.putLong("bytes_downloaded", 0);
                registry.notifyListeners(SessionState.fromBundle(stateBundle));
                return;
            case 5:
                // Kinds 5 to 7 all check the listener under the registration lock; a null listener
                // means nothing is called.
                synchronized (((ListenerRegistration) target).lock) {
                    if (((ListenerRegistration) target).listener != null) {
                        ((CompleteListener) ((ListenerRegistration) target).listener).onComplete((Task) payload);
                    }
                }
                return;
            case 6:
                synchronized (((ListenerRegistration) target).lock) {
                    if (((ListenerRegistration) target).listener != null) {
                        FailureListener failureListener = (FailureListener) ((ListenerRegistration) target).listener;
                        Exception failure;
                        // The task's exception is read under the task's own lock, nested inside
                        // the registration lock.
                        synchronized (((Task) payload).lock) {
                            failure = ((Task) payload).exception;
                        }
                        failureListener.onFailure(failure);
                    }
                }
                return;
            case 7:
                notifyTaskResult();
                return;
            default:
                // Kind 8: payload is the app name checked in the constructor.
                final FirebaseAuth auth = FirebaseAuth.getInstance(AppInstance.getInstance((String) payload));
                // Only when auth.f is non-null is a(true) called; its task gets a
                // TokenRefreshListener holding this runnable, run on the default executor.
                if (auth.f != null) {
                    final ResultTask tokenTask = auth.a(true);
                    TokenRefresher.logger.debug("Token refreshing started");
                    final TokenRefreshListener refreshListener = new TokenRefreshListener(this);
                    ((ResultTaskImpl) tokenTask).addListener(ExecutorHolder.DEFAULT, refreshListener);
                }
        }
    }
}
