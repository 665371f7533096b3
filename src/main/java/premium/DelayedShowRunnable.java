package premium;

import android.app.Activity;
import android.view.View;

/**
 * Shows a view held back for a while (the paywall's close button when it opens from the splash),
 * unless the screen is already closing. kind is 0 for Premium_1_Activity, 2 for Premium_Dialog.
 */
public final class DelayedShowRunnable implements Runnable {
    public final int kind;
    public final Activity activity;
    public final View view;

    public DelayedShowRunnable(int kind, Activity activity, View view) {
        this.kind = kind;
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        // Checked when the delay ends, not when it was posted, so a screen that started closing
        // meanwhile keeps the view hidden.
        if (!activity.isFinishing()) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
