/*
 * Shows the settings screen. onCreate inflates a lazily supplied binding, styles the toolbar and
 * system bars, and loads saved preferences into two switches and the language label. It then wires
 * the rows to SettingsClickListener instances, each carrying the activity and its own case number.
 * Both the binding and the LanguagePreferences are created on first use through LazyValue holders
 * built in the constructor. onStart and onResume re-read default shared preferences whenever the
 * screen comes back, so the premium row follows the subscription flag and the rate-us entry
 * follows the stored rating count.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ScrollView;
import android.widget.TextView;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import colors.ColorCache;
import colors.ColorResolver;

import common.BaseActivity;
import common.LanguagePreferences;

import databinding.ActivitySettingsBinding;

import display.DisplayHelper;

import handlers.SettingsClickListener;
import handlers.SettingsInitializer;

import lazy.LazyValue;

import monitor.UiMonitor;

import photo.translate.language.translator.cameratranslation.R;

import reporting.CrashReporter;

import support.MergedCompanion;
import support.ResultFactory;

import widget.SettingsSwitch;

public final class SettingsActivity extends BaseActivity implements AOAListener {
    public static final MergedCompanion companion = new MergedCompanion(8, 0);
    /**
     * Supplies the view binding through SettingsInitializer case 1; getBinding casts whatever it
     * yields.
     */
    public final LazyValue bindingLazy;
    /**
     * Supplies the LanguagePreferences read in onCreate, built by SettingsInitializer case 0.
     */
    public final LazyValue preferencesHolder;

    /**
     * Only the two lazy holders are built here; nothing is inflated or read until the first
     * getValue call, which happens in onCreate after super.onCreate.
     */
    public SettingsActivity() {
        SettingsInitializer preferencesInitializer = new SettingsInitializer(this, 0);
        this.preferencesHolder = new LazyValue(preferencesInitializer);
        SettingsInitializer bindingInitializer = new SettingsInitializer(this, 1);
        this.bindingLazy = new LazyValue(bindingInitializer);
    }

    /**
     * Every view lookup in this class goes through this cast, so the initializer for case 1 must
     * yield an ActivitySettingsBinding.
     */
    public final ActivitySettingsBinding getBinding() {
        return (ActivitySettingsBinding) this.bindingLazy.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PreferenceManager.getDefaultSharedPreferences(this);
        // The root scroll view becomes the content view and is then handed to edgeToEdge.
        setContentView(getBinding().root);

        try {
            ScrollView root = getBinding().root;
            edgeToEdge(root);
        } catch (Throwable e) {
            // Any failure from edgeToEdge is wrapped in a failure result and discarded, so the
            // rest of setup still runs.
            ResultFactory.failure(e);
        }

        // Bold toolbar title
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("");
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // The builder starts empty, so length is 0 and the span runs from 0 to the end of the
        // appended title; a title of eight characters gets a bold span over [0, 8).
        int length = spannableStringBuilder.length();
        spannableStringBuilder.append((CharSequence) getString(R.string.settings));
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        getBinding().toolbar.setTitle(spannableStringBuilder);
        // Case numbers 0 to 15 pick the action each SettingsClickListener performs for this
        // activity.
        getBinding().toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 0));

        Window window = getWindow();
        // Drop translucent status bar and let the window draw the system bar backgrounds
        if (window != null) {
            window.clearFlags(67108864);
        }
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
        }
        View decorView = window.getDecorView();
        // A light theme gets light status and navigation bars; a dark theme resets the visibility
        // flags to 0.
        if (!DisplayHelper.isDarkTheme(this)) {
            UiMonitor.ping();
            // Light status and navigation bars
            decorView.setSystemUiVisibility(8208);
        } else {
            UiMonitor.ping();
            decorView.setSystemUiVisibility(0);
        }
        Object colorCache = ColorCache.instance;
        // Both bars use the white colour resource whichever theme is active.
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.white));
        window.setNavigationBarColor(ColorResolver.getColor(this, R.color.white));

        getBinding().feedbackRow.setOnClickListener(new SettingsClickListener(this, 7));
        // The premium row is null-checked before use, as are the rate-us, version, privacy,
        // more-apps, about and terms views below.
        View view = getBinding().premiumRow;
        if (view != null) {
            view.setOnClickListener(new SettingsClickListener(this, 8));
        }
        getBinding().historyRow.setOnClickListener(new SettingsClickListener(this, 9));
        getBinding().clearHistoryRow.setOnClickListener(new SettingsClickListener(this, 10));
        getBinding().shareRow.setOnClickListener(new SettingsClickListener(this, 11));

        SettingsSwitch saveHistorySwitch = getBinding().saveHistorySwitch;
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String string = getString(R.string.pref_save_scan_history);
        // The value defaults to true when the key is absent; if reading it throws, for example
        // because the key holds a non-boolean, the error is reported and the switch still shows
        // true.
        boolean saveHistory;
        try {
            saveHistory = defaultSharedPreferences.getBoolean(string, true);
        } catch (Throwable e) {
            CrashReporter.getInstance().recordException(e);
            saveHistory = true;
        }
        saveHistorySwitch.setChecked(saveHistory);

        SettingsSwitch showCameraSwitch = getBinding().showCameraSwitch;
        SharedPreferences defaultSharedPreferences2 = PreferenceManager.getDefaultSharedPreferences(this);
        String string2 = getString(R.string.pref_show_cam_on_main);
        // This value defaults to false, and a failed read also falls back to false after being
        // reported.
        boolean showCamera;
        try {
            showCamera = defaultSharedPreferences2.getBoolean(string2, false);
        } catch (Throwable e) {
            CrashReporter.getInstance().recordException(e);
            showCamera = false;
        }
        showCameraSwitch.setChecked(showCamera);

        // Each switch and its surrounding row get separate case numbers (12/13 and 14/15), so a
        // tap on either one is handled.
        getBinding().saveHistorySwitch.setOnClickListener(new SettingsClickListener(this, 12));
        getBinding().saveHistoryRow.setOnClickListener(new SettingsClickListener(this, 13));
        getBinding().showCameraSwitch.setOnClickListener(new SettingsClickListener(this, 14));
        getBinding().showCameraRow.setOnClickListener(new SettingsClickListener(this, 15));
        SharedPreferences defaultSharedPreferences3 = PreferenceManager.getDefaultSharedPreferences(this);
        String string3 = getString(R.string.rating_dialogue_show_count);
        // A negative count hides the rate-us entry
        if (defaultSharedPreferences3.getInt(string3, 0) < 0) {
            findViewById(R.id.settingsRateUs).setVisibility(8);
        }

        View viewRateUs = getBinding().rateUsRow;
        if (viewRateUs != null) {
            viewRateUs.setOnClickListener(new SettingsClickListener(this, 1));
        }
        TextView versionText = getBinding().versionText;
        if (versionText != null) {
            versionText.setText("21.1.1");
        }
        TextView languageText = getBinding().languageText;
        // The label shows the language stored under the LanguagePreferences key, or "English" when
        // none is stored.
        LanguagePreferences languagePreferences = (LanguagePreferences) this.preferencesHolder.getValue();
        String language = languagePreferences.preferences.getString(languagePreferences.languageKey, "English");
        languageText.setText((CharSequence) language);
        getBinding().languageRow.setOnClickListener(new SettingsClickListener(this, 2));
        View viewPrivacy = getBinding().privacyRow;
        if (viewPrivacy != null) {
            viewPrivacy.setOnClickListener(new SettingsClickListener(this, 3));
        }
        View viewMoreApps = getBinding().moreAppsRow;
        if (viewMoreApps != null) {
            viewMoreApps.setOnClickListener(new SettingsClickListener(this, 4));
        }
        View viewAbout = getBinding().aboutRow;
        if (viewAbout != null) {
            viewAbout.setOnClickListener(new SettingsClickListener(this, 5));
        }
        View viewTerms = getBinding().termsRow;
        if (viewTerms != null) {
            viewTerms.setOnClickListener(new SettingsClickListener(this, 6));
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only this item id triggers back navigation; any other item goes to the base handling.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        // The rating count may change while another screen is open, so the rate-us check runs
        // again on every resume.
        super.onResume();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String string = getString(R.string.rating_dialogue_show_count);
        if (defaultSharedPreferences.getInt(string, 0) < 0) {
            findViewById(R.id.settingsRateUs).setVisibility(8);
        }
    }

    @Override
    public final boolean shouldLock() {
        // Always answers true when the base class asks whether to lock.
        return true;
    }

    @Override
    public final void onStart() {
        boolean subscribed;
        // Runs on every start. A failed read of the subscription flag is reported and counts as
        // not subscribed. The premium row is then shown (visibility 0) for non-subscribers and
        // hidden for subscribers.
        super.onStart();
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        String string = getString(R.string.PREF_IS_SUBSCRIBED);
        try {
            subscribed = defaultSharedPreferences.getBoolean(string, false);
        } catch (Throwable e) {
            CrashReporter.getInstance().recordException(e);
            subscribed = false;
        }
        if (!subscribed) {
            Log.e("SettingsActivity", "onStart:Not Subscribed ");
            View view = getBinding().premiumRow;
            if (view != null) {
                view.setVisibility(0);
                // The non-subscribed branch returns here, so only the subscribed branch reaches
                // the final log line.
                return;
            }
            return;
        }
        View view2 = getBinding().premiumRow;
        if (view2 != null) {
            view2.setVisibility(8);
        }
        Log.e("SettingsActivity", "onStart: Subscribed ");
    }
}
