/*
 * Stand-in for Play Core's split install manager (needs the Play Store). The module's classes are
 * already built into the app, so an install reports the session's states to the listeners
 * (pending, downloading, installed, a tenth of a second apart) and, once installed, records the
 * module as installed in the app's preferences.
 */
package com.google.android.play.core.splitinstall;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class SplitInstallManager {
    private static final List<SplitInstallStateUpdatedListener> listeners = new CopyOnWriteArrayList<>();
    private static final List<SplitInstallSessionState> sessions = new ArrayList<>();
    private final SharedPreferences preferences;

    SplitInstallManager(Context context) {
        preferences = context.getSharedPreferences("split_install", Context.MODE_PRIVATE);
    }

    public Set<String> getInstalledModules() {
        return new HashSet<>(preferences.getStringSet("installed", new HashSet<>()));
    }

    public void registerListener(SplitInstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    /**
     * Nothing is downloaded: pending, downloading and installed are posted at 100, 200 and 300 ms.
     * The modules are recorded as installed only at the last step.
     */
    public Task<Integer> startInstall(SplitInstallRequest request) {
        int sessionId;
        synchronized (sessions) {
            sessionId = sessions.size() + 1;
        }
        Handler main = new Handler(Looper.getMainLooper());
        int[] steps = {SplitInstallSessionStatus.PENDING, SplitInstallSessionStatus.DOWNLOADING, SplitInstallSessionStatus.INSTALLED};
        for (int i = 0; i < steps.length; i++) {
            SplitInstallSessionState state = new SplitInstallSessionState(sessionId, steps[i], request.getModuleNames());
            main.postDelayed(() -> {
                if (state.status() == SplitInstallSessionStatus.INSTALLED) {
                    Set<String> installed = getInstalledModules();
                    installed.addAll(state.moduleNames());
                    preferences.edit().putStringSet("installed", installed).apply();
                }
                synchronized (sessions) {
                    sessions.removeIf(s -> s.sessionId() == state.sessionId());
                    sessions.add(state);
                }
                for (SplitInstallStateUpdatedListener listener : listeners) {
                    listener.onStateUpdate(state);
                }
            }, 100L * (i + 1));
        }
        return Tasks.forResult(sessionId);
    }

    public Task<List<SplitInstallSessionState>> getSessionStates() {
        synchronized (sessions) {
            return Tasks.forResult(new ArrayList<>(sessions));
        }
    }
}
