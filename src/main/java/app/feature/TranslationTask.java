/*
 * Runnable for the translation screen whose int, fixed at construction, picks one UI step: 0
 * focuses the source editor, 1 starts translating the input, 2 plays the swap-button rotation and
 * attaches the listener that swaps languages and texts when it ends, 3 hides the keyboard and
 * clears the editor's focus, and any other value only hides the keyboard. Each step checks that
 * the captured activity is non-null before using it.
 */
package app.feature;

import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.TranslationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TranslationTask implements Runnable {

    /**
     * Any value outside 0 to 3, e.g. 7, falls to the default branch and only hides the keyboard.
     */
    public final int action;
    public final TranslationActivity activity;

    public TranslationTask(TranslationActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                // Focus source text
                requestFocus();
                return;
                
            case 1:
                // Translate input
                translateInput();
                return;
                
            case 2:
                // Swap languages animation
                swapLanguagesAnimation();
                return;
                
            case 3:
                // Hide keyboard and clear focus
                hideKeyboardAndClearFocus();
                return;
                
            default:
                // Hide keyboard
                hideKeyboard();
                return;
        }
    }

    // Task 0: Focus source text
    private void requestFocus() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ((EditText) activity.findViewById(R.id.srcText)).requestFocus();
    }

    // Task 1: Translate input
    private void translateInput() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The translation work itself is done by the activity; this step only calls it.
        activity.translateInput();
    }

    // Task 2: Swap languages with animation
    private void swapLanguagesAnimation() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        // Rotates from 0 to 180 degrees about the view's own centre, since 0.5 of its width and
        // height is the pivot.
        RotateAnimation rotate = new RotateAnimation(0, 180,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        // The animation lasts 150 ms and plays once, so the swap happens soon after the tap.
        rotate.setDuration(150);
        rotate.setRepeatCount(0);
        
        // If the swap button is missing, no rotation starts and no swap listener is attached
        // below.
        ViewGroup btnSwap = (ConstraintLayout) activity.findViewById(R.id.btnSwap);
        if (btnSwap != null) {
            btnSwap.startAnimation(rotate);
        }
        
        // The button is looked up again to read the animation just started on it; that animation
        // gets the listener that performs the swap on end.
        ViewGroup btnSwap2 = (ConstraintLayout) activity.findViewById(R.id.btnSwap);
        if (btnSwap2 != null) {
            Animation swapAnimation = btnSwap2.getAnimation();
            if (swapAnimation != null) {
                // A fresh listener is attached on each run, so it replaces any listener already on
                // that animation.
                swapAnimation.setAnimationListener(new SwapTextAnimListener(activity));
            }
        }
    }

    // Task 3: Hide keyboard and clear focus
    private void hideKeyboardAndClearFocus() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        EditText srcText = (EditText) activity.findViewById(R.id.srcText);
        // The editor must exist, or this check throws before the keyboard is hidden.
        Intrinsics.checkNotNullExpressionValue(srcText, "srcText");
        // The keyboard is hidden first and focus cleared after, so the editor loses focus only
        // once the keyboard is closed.
        activity.hideKeyboard(activity, srcText);
        
        ((EditText) activity.findViewById(R.id.srcText)).clearFocus();
    }

    // Other tasks: Hide keyboard
    private void hideKeyboard() {
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        
        EditText srcText = (EditText) activity.findViewById(R.id.srcText);
        Intrinsics.checkNotNullExpressionValue(srcText, "srcText");
        activity.hideKeyboard(activity, srcText);
    }
}
