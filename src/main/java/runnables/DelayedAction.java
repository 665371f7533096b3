package runnables;

import android.content.Intent;

import photo.translate.language.translator.cameratranslation.MainActivity;
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.AiLoadingActivity;

/**
 * The end of the AI loading screen: it hands over to the home screen and closes, unless it is
 * already closing.
 */
public final class DelayedAction implements Runnable {
    public final AiLoadingActivity activity;

    public DelayedAction(AiLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Checked when the wait ends, since the screen may have started closing during it.
        if (activity.isFinishing()) {
            return;
        }
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finished after starting home, so this screen leaves the back stack and back from home
        // does not return to it.
        activity.finish();
    }
}
