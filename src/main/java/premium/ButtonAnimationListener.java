package premium;

import android.app.Activity;
import android.view.View;
import android.view.animation.Animation;

/**
 * Plays a plan button's nudge animation again each time it ends, while the screen is open.
 */
public final class ButtonAnimationListener implements Animation.AnimationListener {
    public final Activity activity;
    public final View view;
    public final Animation animation;

    public ButtonAnimationListener(Activity activity, View view, Animation animation) {
        this.activity = activity;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Posted: an animation restarted from its own end callback would not run again.
        view.post(() -> {
            // Checked when the post runs, since the screen may have started finishing after the
            // end callback.
            if (!activity.isFinishing()) {
                // Restarts the animation held in the field, not the one the callback was given.
                view.startAnimation(this.animation);
            }
        });
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
