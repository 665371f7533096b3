package logging;

import android.util.Log;

/**
 * A debug log line naming the place it was called from.
 */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log() {
        // Index 0 is log() itself; index 1 is the method that called it.
        StackTraceElement caller = new Throwable().getStackTrace()[1];
        Log.d("DebugLog", caller.getClassName() + "." + caller.getMethodName() + ":" + caller.getLineNumber());
    }
}
