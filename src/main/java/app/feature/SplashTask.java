/*
 * Runnable for the splash screen whose int, fixed at construction, selects one of three UI steps.
 * Action 0 hides the action bar, action 1 hides the status and navigation bars using the API
 * suited to the running Android version, and any other value resumes the Lottie animation view.
 * Each branch checks the captured activity is non-null before touching it.
 */
package app.feature;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

import com.airbnb.lottie.LottieAnimationView;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SplashTask implements Runnable {

    /**
     * Selects the branch in run; 0 and 1 are explicit and every other value, e.g. 2, resumes the
     * animation.
     */
    public final int action;
    public final SplashActivity activity;

    public SplashTask(SplashActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Hide the action bar
                AppCompatActivity baseActivity = (AppCompatActivity) this.activity;
                int i = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(baseActivity, "this$0");
                // No action bar means there is nothing to hide, so the step just returns.
                ActionBar supportActionBar = baseActivity.getSupportActionBar();
                if (supportActionBar != null) {
                    supportActionBar.hide();
                }
                return;
            
            case 1:
                // Hide the status and navigation bars
                SplashActivity activity = this.activity;
                int j = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Android 11 (API 30) and later hide system bars through the root view's
                // WindowInsetsController.
                if (Build.VERSION.SDK_INT >= 30) {
                    View view = activity.rootView;
                    // The root view and its insets controller must both be non-null, or these
                    // checks throw before anything is hidden.
                    Intrinsics.checkNotNull(view);
                    WindowInsetsController windowInsetsController = view.getWindowInsetsController();
                    Intrinsics.checkNotNull(windowInsetsController);
                    // Both bar types are joined into one mask so a single hide call removes them
                    // together.
                    int type = WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars();
                    windowInsetsController.hide(type);
                } else {
                    View decorView = activity.rootView;
                    Intrinsics.checkNotNull(decorView);
                    // Older versions use the legacy system UI visibility flags on the same root
                    // view.
                    decorView.setSystemUiVisibility(4871);
                }
                return;
            
            default:
                // Lottie animation view
                SplashActivity splashActivity = this.activity;
                int k = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                // If the layout has no view with this id, the lookup returns null and the resume
                // is skipped.
                LottieAnimationView lottieView = (LottieAnimationView) splashActivity.findViewById(R.id.animationView);
                if (lottieView != null) {
                    lottieView.resumeAnimation();
                }
                return;
        }
    }
}
