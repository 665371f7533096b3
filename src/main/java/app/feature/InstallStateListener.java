/*
 * Logs the progress of one Play split install session, identified by the id in a shared
 * AtomicInteger that can be set after the listener is registered. Updates for other sessions are
 * dropped, as are failures and every status except downloading and installed.
 */
package app.feature;

import android.util.Log;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Intrinsics;

import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class InstallStateListener implements SplitInstallStateUpdatedListener {
    public final AtomicInteger sessionId;

    public InstallStateListener(AtomicInteger atomicInteger) {
        this.sessionId = atomicInteger;
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState update) {

        AtomicInteger sessionId = this.sessionId;
        SplitInstallSessionState state = update;
        int versionCode = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(sessionId, "$mySessionId");
        Intrinsics.checkNotNullParameter(state, "state");
        // Status 6 is FAILED; it returns before the session check and is never logged.
        if (state.status() == 6) {
            return;
        }
        if (state.sessionId() != sessionId.get()) {
            return;
        }
        int status = state.status();
        // Only 2 (DOWNLOADING) and 5 (INSTALLED) pass; the nested checks below then choose between
        // those two.
        if (status != 2 && status != 5) {
            return;
        }
        if (status != 2) {
            if (status == 5) {
                Log.e("", "Install--->>> Complete ");
                return;
            }
            return;
        }
        Log.e("", "Install--->>>    " + ((int) state.bytesDownloaded()) + " --->>  " + ((int) state.totalBytesToDownload()));
    }
}
