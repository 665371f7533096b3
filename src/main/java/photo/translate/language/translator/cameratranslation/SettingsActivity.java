/*
 * A settings screen with tappable rows found by view id and a subscription banner. onCreate gets a
 * HistoryViewModel scoped to this activity, observes its full history list through
 * HistoryObserver, sets up the action bar and gives each row a SettingsClickListener with its own
 * index. onResume shows the subscription banner only when the user lacks premium access.
 * showRateDialog resets the stored rating counter and opens the rate-us bottom sheet.
 */
package photo.translate.language.translator.cameratranslation;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelLazy;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Reflection;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import com.smart.lines.adsmanager.ADUnitTypeKt;

import observers.HistoryObserver;

import app.feature.RateUsBottomSheet;
import app.feature.SettingsClickListener;

import history.HistoryViewModel;

import kotlin.Lazy;

public final class SettingsActivity extends AppCompatActivity implements AOAListener {
    public static final int DEFAULT_VALUE = 0;
    public ConstraintLayout settingsSubsLayout;
    /**
     * The cache used by _$_findCachedViewById, keyed by view id.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();
    /**
     * Created on the first getValue(). The ViewModel lives in this activity's ViewModelStore and
     * comes from its default factory, so the same instance is returned across configuration
     * changes until the activity finishes.
     */
    public final Lazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HistoryViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityViewModelFactoryProvider(this));


    /**
     * Writes 0 to the RATING_DIALOGUE_SHOW_COUNT preference before showing the sheet; a value of 0
     * keeps the rate row visible, since onCreate hides it only for negative values.
     */
    public static final void showRateDialog(AppCompatActivity activity) {
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(activity);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        String showCountKey = activity.getString(R.string.RATING_DIALOGUE_SHOW_COUNT);
        Intrinsics.checkNotNullExpressionValue(showCountKey, "ctx.getString(R.string.RATING_DIALOGUE_SHOW_COUNT)");
        defaultSharedPreferences.edit().putInt(showCountKey, 0).apply();
        DialogFragment dialog = new RateUsBottomSheet();
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        dialog.show(supportFragmentManager, "RateUsBottomSheet");
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceManager.getDefaultSharedPreferences(this);
        setContentView(R.layout.activity_settings);
        ((HistoryViewModel) this.viewModel.getValue()).historyDao.getAllHistory().observe(this, new HistoryObserver(this));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_primary)));
        }
        // Looked up once here; onResume relies on it being non-null.
        this.settingsSubsLayout = (ConstraintLayout) findViewById(R.id.settingSubsLayout);
        ActionBar actionBarForTitle = getSupportActionBar();
        if (actionBarForTitle != null) {
            actionBarForTitle.setTitle(R.string.settings);
        }
        ActionBar actionBarForUp = getSupportActionBar();
        if (actionBarForUp != null) {
            actionBarForUp.setDisplayHomeAsUpEnabled(true);
        }
        ActionBar actionBarForUpIcon = getSupportActionBar();
        if (actionBarForUpIcon != null) {
            actionBarForUpIcon.setHomeAsUpIndicator(R.drawable.ic_baseline_arrow_back_24);
        }
        // The same listener class serves every row; only the index passed with it differs, from 0
        // to 6.
        findViewById(R.id.Continue).setOnClickListener(new SettingsClickListener(this,0));
        // This lookup goes through the view cache and is null-checked, while the other rows call
        // findViewById directly and assume the view exists.
        LinearLayout settingsHelp = (LinearLayout) _$_findCachedViewById(R.id.settingsHelp);
        if (settingsHelp != null) {
            settingsHelp.setOnClickListener(new SettingsClickListener(this,1));
        }
        findViewById(R.id.settingsShareApp).setOnClickListener(new SettingsClickListener(this,2));
        findViewById(R.id.settingsFeedback).setOnClickListener(new SettingsClickListener(this,3));
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(appContext)");
        String showCountKey = getString(R.string.RATING_DIALOGUE_SHOW_COUNT);
        Intrinsics.checkNotNullExpressionValue(showCountKey, "getString(R.string.RATING_DIALOGUE_SHOW_COUNT)");
        // The counter defaults to 0, so the rate row is hidden only when a negative value has been
        // stored.
        if (defaultSharedPreferences.getInt(showCountKey, 0) < 0) {
            findViewById(R.id.settingsRateUs).setVisibility(View.GONE);
        }
        // The listener is set even when the row has been hidden.
        findViewById(R.id.settingsRateUs).setOnClickListener(new SettingsClickListener(this,4));
        findViewById(R.id.settingsPrivacyPolicy).setOnClickListener(new SettingsClickListener(this,5));
        findViewById(R.id.settingsClearHistory).setOnClickListener(new SettingsClickListener(this,6));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        boolean handled;

        Intrinsics.checkNotNullParameter(menuItem, "item");
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the banner updates after returning from another screen;
        // checkNotNull throws if the layout was not found in onCreate.
        if (!ADUnitTypeKt.hasPremiumAccess(this)) {
            Log.e("SettingsActivity", "onStart:Not Subscribed ");
            ConstraintLayout constraintLayout = this.settingsSubsLayout;
            Intrinsics.checkNotNull(constraintLayout);
            constraintLayout.setVisibility(View.VISIBLE);
            return;
        }

        ConstraintLayout constraintLayout2 = this.settingsSubsLayout;
        Intrinsics.checkNotNull(constraintLayout2);
        constraintLayout2.setVisibility(View.GONE);
        Log.e("SettingsActivity", "onStart: Subscribed ");
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns the cached view, or calls findViewById and caches a non-null result; a missing view
     * is not cached, so it is looked up again on every call.
     */
    public View _$_findCachedViewById(int viewId) {
        View view = this.viewCache.get(Integer.valueOf(viewId));
        if (view == null) {
            view = findViewById(viewId);
            if (view != null) {
                this.viewCache.put(Integer.valueOf(viewId), view);
            } else {
                view = null;
            }
        }
        return view;
    }
}
