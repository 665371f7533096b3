package app.feature;

import android.view.animation.Animation;
import android.widget.EditText;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.TranslationActivity;
import util.Checks;

/**
 * When the animation ends, it swaps the source and destination languages and the source and
 * destination texts.
 */
public final class SwapTextAnimListener implements Animation.AnimationListener {
    public final TranslationActivity activity;

    public SwapTextAnimListener(TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        Checks.checkNotNullParameter(animation, "animation");
        // The source language is kept before it is overwritten, and a null value throws here.
        String temp = activity.getSrcLangData().d();
        Checks.checkNotNull(temp);
        activity.getSrcLangData().l(activity.getDesLangData().d());
        activity.getDesLangData().l(temp);
        String srcTextTemp = activity.getSrcTextData().d();
        Checks.checkNotNull(srcTextTemp);
        ((EditText) activity._$_findCachedViewById(R.id.srcText)).setText((CharSequence) activity.getDestTextData().d());
        activity.getDestTextData().l(srcTextTemp);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        Checks.checkNotNullParameter(animation, "animation");
    }

    @Override
    public void onAnimationStart(Animation animation) {
        Checks.checkNotNullParameter(animation, "animation");
    }

}
