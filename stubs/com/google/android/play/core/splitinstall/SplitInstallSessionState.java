/* Stand-in for Play Core split install (needs the Play Store): see SplitInstallManager in stubs/. */
package com.google.android.play.core.splitinstall;

import java.util.List;

public class SplitInstallSessionState {
    private final int sessionId;
    private final int status;
    private final List<String> moduleNames;

    SplitInstallSessionState(int sessionId, int status, List<String> moduleNames) {
        this.sessionId = sessionId;
        this.status = status;
        this.moduleNames = moduleNames;
    }

    public int sessionId() {
        return sessionId;
    }

    public int status() {
        return status;
    }

    public List<String> moduleNames() {
        return moduleNames;
    }

    /** Nothing is downloaded: the module's classes are already in the app. */
    public long bytesDownloaded() {
        return 0L;
    }

    public long totalBytesToDownload() {
        return 0L;
    }
}
