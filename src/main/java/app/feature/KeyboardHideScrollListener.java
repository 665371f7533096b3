package app.feature;

import android.view.ViewTreeObserver;

import com.google.android.material.appbar.AppBarLayout;

import photo.translate.language.translator.cameratranslation.TranslationActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * ViewTreeObserver scroll listener tied to a TranslationActivity.
 */
public final class KeyboardHideScrollListener implements ViewTreeObserver.OnScrollChangedListener {
    public final TranslationActivity activity;

    /**
     * The app bar argument is not stored, and only the activity is kept.
     */
    public KeyboardHideScrollListener(AppBarLayout appBar, TranslationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged() {
        TranslationActivity a = this.activity;
        TranslationActivity.Launcher launcher = TranslationActivity.Launcher;
        // Only checks the captured activity; no other work is done
        Intrinsics.checkNotNullParameter(a, "this$0");
    }
}
