package fennonex.donttouch;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.b_2;
import com.bumptech.glide.n_2;

import databinding.FragmentOnboardingBinding;

import fragmentbase.BaseFragment;
import fragmentbase.ChildFragmentRegistry;

import glidekey.CacheKey;

import glidemanager.RequestManagerLookup;

import glideoptions.LoadOptions;

import glidesignature.ResourceSignature;
import glidesignature.ValueSignature;
import glidesignature.VersionSignatures;

import glideutil.GlideUtils;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlinchecks.Checks;

import photo.translate.language.translator.cameratranslation.R;

import viewlookup.ViewLookup;

/**
 * One onboarding page, showing the title, description and image passed in its arguments.
 */
public final class OnboardingFragment extends BaseFragment {

    public FragmentOnboardingBinding binding;
    public int imageResId;

    public String title;
    public String description;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields stay null or 0.
        BaseBundle args = this.arguments;
        if (args != null) {
            title = args.getString("title");
            description = args.getString("description");
            imageResId = args.getInt("image_res_id");
        }
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container
    ) {
        Checks.checkParameterNotNull(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_onboarding, container, false);

        // id always holds the view being looked up, so the exception names the first one that is
        // missing.
        int id = R.id.imageView;
        ImageView imageView = (ImageView) ViewLookup.findChildViewById(root, R.id.imageView);
        if (imageView != null) {
            id = R.id.textDescription;
            TextView textDescription = (TextView) ViewLookup.findChildViewById(root, R.id.textDescription);
            if (textDescription != null) {
                id = R.id.textTitle;
                TextView textTitle = (TextView) ViewLookup.findChildViewById(root, R.id.textTitle);
                if (textTitle != null) {
                    ConstraintLayout layout = (ConstraintLayout) root;
                    binding = new FragmentOnboardingBinding(layout, imageView, textDescription, textTitle);
                    return layout;
                }
            }
        }
        String str = "Missing required view with ID: ";
        // Fails fast when the layout lacks any view the binding needs.
        throw new NullPointerException(str.concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        // Load the image resource, keyed by app version and night mode.
        RequestManagerLookup lookup = b_2.c(getContext());
        lookup.getClass();
        if (getContext() == null) {
            throw new NullPointerException("You cannot start a load on a fragment before it is attached or after it is destroyed");
        }
        char[] charTable = GlideUtils.charTable;
        n_2 requestManager;
        // Off the main thread, loads are tied to the application context rather than to this
        // fragment's lifecycle.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            requestManager = lookup.getForContext(getContext().getApplicationContext());
        } else {
            if (getActivity() != null) {
                getActivity();
                lookup.frameWaiter.register();
            }
            ChildFragmentRegistry childRegistry = getChildRegistry();
            requestManager = lookup.getForFragment(getContext(), childRegistry, this, isVisible());
        }
        Integer resId = imageResId;
        com.bumptech.glide.m_2 builder = requestManager.e(Drawable.class);
        com.bumptech.glide.m_2 loadBuilder = builder.E(resId);
        ConcurrentHashMap cachedSignatures = VersionSignatures.byPackage;
        Context context = builder.K0;
        String packageName = context.getPackageName();
        ConcurrentHashMap signatures = VersionSignatures.byPackage;
        CacheKey versionKey = (CacheKey) signatures.get(packageName);
        // The version key is worked out once per package and cached. putIfAbsent makes racing
        // threads share whichever value was stored first.
        if (versionKey == null) {
            PackageInfo packageInfo;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            } catch (PackageManager.NameNotFoundException e) {
                Log.e("AppVersionSignature", "Cannot resolve info for" + context.getPackageName(), e);
                packageInfo = null;
            }
            // If the package info can't be read, a random UUID is used, so cached images are not
            // reused across process restarts.
            String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
            versionKey = new ValueSignature(version);
            CacheKey existing = (CacheKey) signatures.putIfAbsent(packageName, versionKey);
            if (existing != null) {
                versionKey = existing;
            }
        }
        // 0x30 keeps the night-mode bits of uiMode, so day and night images are cached apart.
        int nightMode = context.getResources().getConfiguration().uiMode & 0x30;
        ResourceSignature signature = new ResourceSignature(nightMode, versionKey);
        com.bumptech.glide.m_2 signedBuilder = loadBuilder.x((LoadOptions) new LoadOptions().withSignature(signature));
        signedBuilder.B(binding.imageView);
        ((TextView) binding.textTitle).setText(title);
        binding.textDescription.setText(description);
    }
}
