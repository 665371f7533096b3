package app.feature;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.util.Log;

import app.util.IntentHelper;

/**
 * The "install" button of the dialog shown when no speech recognizer exists: opens the Google
 * app's store page, in the Play Store app where there is one, else in the browser.
 */
public final class InstallClickListener implements DialogInterface.OnClickListener {
    public static final String GOOGLE_APP_ID = "com.google.android.googlequicksearchbox";

    public final Activity activity;
    public final Throwable error;

    public InstallClickListener(Activity activity, Throwable error) {
        this.activity = activity;
        this.error = error;
    }

    /**
     * This is the same as the first constructor, with the two arguments in the other order.
     */
    public InstallClickListener(Throwable error, Activity activity) {
        this(activity, error);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The recognizer error is only logged; the dialog's action does not depend on it.
        Log.e("InstallGoogleApp", "no speech recognizer: " + error);
        try {
            // This opens the Play Store app itself, which throws ActivityNotFoundException on
            // devices without it.
            IntentHelper.openUrl(activity, "market://details?id=" + GOOGLE_APP_ID, true);
        } catch (ActivityNotFoundException e) {
            // The web page is handed to whatever app handles https links.
            IntentHelper.openUrl(activity, "https://play.google.com/store/apps/details?id=" + GOOGLE_APP_ID, false);
        }
    }
}
