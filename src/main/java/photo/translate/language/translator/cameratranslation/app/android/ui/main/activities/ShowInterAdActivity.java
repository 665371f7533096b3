/*
 * Shows an ad-loading layout with system bars styled as on the settings screen, and ignores the
 * back button. An InterAdTimer runs only while the screen is in the foreground: onPause cancels it
 * and onResume starts it again, unless adLoaded is already true.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;

import base.BaseActivity;

import handlers.InterAdTimer;

import kotlin.ResultKt;

import logging.DebugLog;

import photo.translate.language.translator.cameratranslation.R;

import theme.ThemeHelper;

public final class ShowInterAdActivity extends BaseActivity {
    public static final int initialValue = 0;
    /**
     * When true, onResume no longer starts the timer.
     */
    public boolean adLoaded;
    /**
     * True between onResume and onPause.
     */
    public boolean isResumed;
    public final InterAdTimer interstitialTimer = new InterAdTimer(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ad_loading_dialog_view);
        try {
            View mainLayout = findViewById(R.id.mainLayout);
            edgeToEdge(mainLayout);
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
        Window window = getWindow();
        // Drop translucent status bar and let the window draw the system bar backgrounds
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        if (!ThemeHelper.isDarkMode(this)) {
            DebugLog.log();
            // Light status and navigation bars
            decorView.setSystemUiVisibility(8208);
        } else {
            DebugLog.log();
            decorView.setSystemUiVisibility(0);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        this.isResumed = false;
        // The timer is cancelled on pause so it never runs in the background; onResume restarts
        // it.
        this.interstitialTimer.cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        DebugLog.log();
        if (!this.adLoaded) {
            this.interstitialTimer.start();
        }
    }
}
