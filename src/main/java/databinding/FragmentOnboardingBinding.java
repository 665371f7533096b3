/*
 * Carries the views of one onboarding page, found by the caller and passed to the constructor.
 * getRoot satisfies LayoutBinding, so code written against that interface can reach the page's
 * root.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.LayoutBinding;

/**
 * View binding of fragment_onboarding.
 */
public final class FragmentOnboardingBinding implements LayoutBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final TextView textDescription;
    public final TextView textTitle;

    public FragmentOnboardingBinding(ConstraintLayout rootView, ImageView imageView, TextView textDescription, TextView textTitle) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textDescription = textDescription;
        this.textTitle = textTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
