/*
 * Stand-in for Play Core's SplitCompat (needs the Play Store). The on-demand module's classes are
 * built into the app here, so there is nothing to load into the context.
 */
package com.google.android.play.core.splitcompat;

import android.content.Context;

public class SplitCompat {
    public static boolean install(Context context) {
        return true;
    }
}
