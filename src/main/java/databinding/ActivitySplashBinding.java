/*
 * Wraps an already inflated splash view: bind finds spalshTV under the given root once and keeps
 * both for the caller.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import photo.translate.language.translator.cameratranslation.R;

/**
 * View binding of activity_splash.
 */
public final class ActivitySplashBinding {
    private final View rootView;
    public final TextView spalshTV;

    private ActivitySplashBinding(View rootView, TextView spalshTV) {
        this.rootView = rootView;
        this.spalshTV = spalshTV;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * The view is looked up by ID under rootView, so spalshTV is null if that root lacks
     * R.id.spalshTV.
     */
    public static ActivitySplashBinding bind(View rootView) {
        return new ActivitySplashBinding(rootView, rootView.findViewById(R.id.spalshTV));
    }
}
