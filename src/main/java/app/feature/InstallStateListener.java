package app.feature;

import android.util.Log;

import java.util.concurrent.atomic.AtomicInteger;

import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class InstallStateListener implements p8.a_2 {
    public final AtomicInteger sessionId;

    public InstallStateListener(AtomicInteger atomicInteger) {
        this.sessionId = atomicInteger;
    }

    @Override
    public final void a(Object update) {

        AtomicInteger sessionId = this.sessionId;
        r8.e_2 state = (r8.e_2) update;
        int versionCode = SplashActivity.DEFAULT_FLAG;
        c4.h_2.k(sessionId, "$mySessionId");
        c4.h_2.k(state, "state");
        if (state.j() == 6) {
            return;
        }
        if (state.i() != sessionId.get()) {
            return;
        }
        int status = state.j();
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
        Log.e("", "Install--->>>    " + ((int) state.k()) + " --->>  " + ((int) state.d()));
    }
}
