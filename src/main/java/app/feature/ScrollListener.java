package app.feature;

import android.util.Log;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import photo.translate.language.translator.cameratranslation.TranslationActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves as two scroll listeners, chosen by the constructor through kind: 0 for the app
 * bar and 1 for clearing focus.
 */
public final class ScrollListener implements View.OnScrollChangeListener {

    // Which of the two listeners this instance acts as
    public final int kind;
    // The layout for the app bar listener, the activity for the focus-clearing listener
    public final Object target;

    // Constructors
    public ScrollListener(AppBarLayout layout) {
        kind = 0;
        target = layout;
    }

    /**
     * The activity is kept as target, so the default branch can read its current focus when the
     * view scrolls.
     */
    public ScrollListener(TranslationActivity activity) {
        kind = 1;
        target = activity;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (kind) {
            case 0:
                // ScrollListener for AppBarLayout scrolling
                AppBarLayout bar = (AppBarLayout) target;
                TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
                Log.e("scroll: ", scrollX + "   " + scrollY + "   " + oldScrollX + "   " + oldScrollY);
                if (bar != null) {
                    // The bar is expanded only while the new vertical scroll position scrollY is 0 or
                    // less, so any scroll down from the top collapses it.
                    bar.setExpanded(scrollY < 1);
                }
                return;

            default:
                // Clear the focused view on scroll
                TranslationActivity activity = (TranslationActivity) target;
                TranslationActivity.Launcher activityLauncher = TranslationActivity.Launcher;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                View currentFocus = activity.getCurrentFocus();
                // Nothing may have focus yet, so this check avoids calling clearFocus on null.
                if (currentFocus != null) {
                    currentFocus.clearFocus();
                }
                return;
        }
    }
}
