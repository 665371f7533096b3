/* Stand-in for Play Core split install (needs the Play Store): see SplitInstallManager in stubs/. */
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
