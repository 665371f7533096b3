/*
 * Animation listener for the translation screen that, when the swap animation ends, exchanges the
 * source and target languages and the source and translated texts. Languages and translated text
 * go through the activity's live data, while the source text is written straight into the source
 * editor.
 */
package app.feature;

import android.view.animation.Animation;
import android.widget.EditText;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.TranslationActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SwapTextAnimListener implements Animation.AnimationListener {
    public final TranslationActivity activity;

    public SwapTextAnimListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // The source language must be non-null; if it is null, the check throws before anything is
        // swapped.
        String temp = activity.getSrcLangData().getValue();
        Intrinsics.checkNotNull(temp);
        activity.getSrcLangData().setValue(activity.getDesLangData().getValue());
        activity.getDesLangData().setValue(temp);
        // The source text is captured before the editor is overwritten; e.g. source "hello" and
        // translation "bonjour" leave "bonjour" in the editor and "hello" as the translated text.
        String srcTextTemp = activity.getSrcTextData().getValue();
        Intrinsics.checkNotNull(srcTextTemp);
        ((EditText) activity.findViewById(R.id.srcText)).setText((CharSequence) activity.getDestTextData().getValue());
        // This must use the captured value because the editor has already been replaced with the
        // old translation.
        activity.getDestTextData().setValue(srcTextTemp);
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
