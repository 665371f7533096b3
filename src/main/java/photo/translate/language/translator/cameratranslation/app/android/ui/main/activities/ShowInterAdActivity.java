package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities;

import android.os.Bundle;
import android.view.View;
import android.view.Window;

import colors.ColorCache;
import colors.ColorResolver;

import common.BaseActivity;

import handlers.InterAdTimer;

import monitor.UiMonitor;

import photo.translate.language.translator.cameratranslation.R;

import support.ResultFactory;

import theme.ThemeHelper;

/**
 * Placeholder screen shown while an interstitial loads. Back is swallowed, and a timer runs only
 * while the screen is resumed and no ad has loaded yet.
 */
public final class ShowInterAdActivity extends BaseActivity {
    public static final int initialValue = 0;
    public boolean adLoaded;
    public boolean isResumed;
    /**
     * The timer receives this activity. It is cancelled in onPause and restarted in onResume.
     */
    public final InterAdTimer interstitialTimer = new InterAdTimer(this);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ad_loading_dialog_view);
        try {
            View mainLayout = findViewById(R.id.mainLayout);
            edgeToEdge(mainLayout);
        } catch (Throwable e) {
            ResultFactory.failure(e);
        }
        Window window = getWindow();
        // Drop translucent status bar and let the window draw the system bar backgrounds
        window.clearFlags(67108864);
        window.addFlags(Integer.MIN_VALUE);
        View decorView = window.getDecorView();
        if (!ThemeHelper.isDarkMode(this)) {
            UiMonitor.ping();
            // Light status and navigation bars
            decorView.setSystemUiVisibility(8208);
        } else {
            UiMonitor.ping();
            decorView.setSystemUiVisibility(0);
        }
        Object colorCache = ColorCache.instance;
        window.setStatusBarColor(ColorResolver.getColor(this, R.color.white));
        window.setNavigationBarColor(ColorResolver.getColor(this, R.color.white));
    }

    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onPause() {
        // The flag is cleared before cancelling, so nothing that checks isResumed acts after the
        // screen has gone to the background.
        this.isResumed = false;
        this.interstitialTimer.cancel();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.isResumed = true;
        UiMonitor.ping();
        // Once an ad has loaded, resuming does not restart the timer.
        if (!this.adLoaded) {
            this.interstitialTimer.start();
        }
    }
}
