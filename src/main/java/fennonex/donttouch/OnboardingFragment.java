/*
 * Shows one onboarding page. onCreate copies the title, description and image resource ID from the
 * fragment arguments; onCreateView inflates the layout and binds its three child views;
 * onViewCreated fills them, which relies on the binding set in onCreateView.
 */
package fennonex.donttouch;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import databinding.FragmentOnboardingBinding;

import kotlin.jvm.internal.Intrinsics;

import photo.translate.language.translator.cameratranslation.R;

public final class OnboardingFragment extends Fragment {

    public FragmentOnboardingBinding binding;
    /**
     * Stays 0 when no arguments were given.
     */
    public int imageResId;

    public String title;
    public String description;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle args = getArguments();
        if (args != null) {
            title = args.getString("title");
            description = args.getString("description");
            imageResId = args.getInt("image_res_id");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) root.findViewById(R.id.imageView);
        if (imageView != null) {
            id = R.id.textDescription;
            TextView textDescription = (TextView) root.findViewById(R.id.textDescription);
            if (textDescription != null) {
                id = R.id.textTitle;
                TextView textTitle = (TextView) root.findViewById(R.id.textTitle);
                if (textTitle != null) {
                    // The root of the inflated layout is cast directly to ConstraintLayout.
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new FragmentOnboardingBinding(layout, imageView, textDescription, textTitle);
                    return layout;
                }
            }
        }
        String str = "Missing required view with ID: ";
        // getResourceName turns the ID into its "package:type/name" form for the message.
        throw new NullPointerException(str.concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The binding was assigned in onCreateView, which runs before this method.
        Intrinsics.checkNotNullParameter(view, "view");
        // Load the image resource, keyed by app version and night mode.
        Glide.with(this).load(imageResId).into(binding.imageView);
        ((TextView) binding.textTitle).setText(title);
        binding.textDescription.setText(description);
    }
}
