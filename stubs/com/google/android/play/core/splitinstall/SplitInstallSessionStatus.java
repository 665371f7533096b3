/* Stand-in for Play Core split install (needs the Play Store): see SplitInstallManager in stubs/. */
package com.google.android.play.core.splitinstall;

public class SplitInstallSessionStatus {
    public static final int PENDING = 1;
    public static final int DOWNLOADING = 2;
    public static final int INSTALLED = 5;
}
