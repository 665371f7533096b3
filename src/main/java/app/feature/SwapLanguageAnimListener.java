/*
 * Animation listener for the main screen that swaps the source and target language codes once the
 * animation ends and then refreshes the UI. The start and repeat callbacks only check their
 * argument.
 */
package app.feature;

import android.view.animation.Animation;

import photo.translate.language.translator.cameratranslation.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SwapLanguageAnimListener implements Animation.AnimationListener {
    public final MainActivity activity;

    public SwapLanguageAnimListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // Swap language codes
        String srcLangCode = activity.sourceLanguage;
        // The old source code is held so that, e.g. source "en" and target "fr", the codes become
        // source "fr" and target "en".
        String tempLang = srcLangCode;
        activity.sourceLanguage = activity.targetLanguage;
        activity.targetLanguage = tempLang;
        // The UI is refreshed only after both fields hold their swapped values.
        activity.updateUI();
    }
    @Override
    public void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
    @Override
    public void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
