package display;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Status bar look for the other version's screens.
 */
public final class StatusBarStyler {
    private StatusBarStyler() {
    }

    /** Dark status bar icons on a light (day) screen, light ones at night. */
    public static void applyNightMode(Activity activity, boolean night) {
        WindowCompat.getInsetsController(activity.getWindow(), activity.getWindow().getDecorView()).setAppearanceLightStatusBars(!night);
    }
}
