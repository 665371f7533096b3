/*
 * Shows a subscription screen from the activity_subscription_dialog layout, with monthly and
 * yearly plan buttons, a price label and a cancel button, backed by a lazily created
 * SubscriptionViewModel. onCreate styles the window and system bars and sets the cancel button's
 * visibility from the launching intent. It attaches PremiumClickListener instances, told apart by
 * an integer code, and starts two coroutines on the lifecycle scope, one of them given the price
 * TextView.
 */
package acom.scanner.pdf.billingf.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseActivity;

import logging.DebugLog;

import org.jetbrains.annotations.Nullable;

import photo.translate.language.translator.cameratranslation.R;

import premium.DelayedShowRunnable;
import premium.DialogPriceTextTask;
import premium.DialogStartupTask;
import premium.ExtrasProducer;
import premium.PremiumClickListener;
import premium.ViewModelProducer;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.SubscriptionViewModel;

public final class Premium_Dialog extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * The view model is built on first access; the producers supply its store, factory and
     * creation extras, in that order.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelProducer(this, 3), new ViewModelProducer(this, 2), new ExtrasProducer(this, 1));

    @Nullable
    public View monthlyBtn;

    @Nullable
    public View yearlyBtn;

    public final void setMonthlyBtn(@Nullable View view) {
        this.monthlyBtn = view;
    }

    public final void setYearlyBtn(@Nullable View view) {
        this.yearlyBtn = view;
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Log.e("", "Device Width-->>" + metrics.heightPixels);
        setContentView(R.layout.activity_subscription_dialog);

        // Clearing 67108864, the translucent-status flag, and adding Integer.MIN_VALUE, the flag
        // for drawing system bar backgrounds, lets the navigation bar color set below take effect.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(67108864);
        }
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
        }
        View decorView = window.getDecorView();
        // Masking uiMode with 48 keeps the night bits; only 32, night, gives plain bars (0), and
        // any other value sets 8208, the light status bar and light navigation bar flags.
        int nightmode = getResources().getConfiguration().uiMode & 48;
        if (nightmode != 0 && nightmode != 16 && nightmode == 32) {
            DebugLog.log();
            decorView.setSystemUiVisibility(0);
        } else {
            DebugLog.log();
            decorView.setSystemUiVisibility(8208);
        }
        // Only the navigation bar color is set here; the status bar keeps whatever color the theme
        // gives it.
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));


        this.monthlyBtn = findViewById(R.id.subsmonthly);
        this.yearlyBtn = findViewById(R.id.subsyearly);
        TextView textPrice2 = (TextView) findViewById(R.id.subs_textPrice);
        Intent intent = getIntent();
        // With isFromSplashKey true, the cancel button starts GONE (8) and a DelayedShowRunnable
        // is posted on it to run 2000 ms later; otherwise it is VISIBLE (0).
        if (intent != null && intent.getBooleanExtra("isFromSplashKey", false)) {
            View findViewById2 = findViewById(R.id.subsCancelButton);
            if (findViewById2 != null) {
                findViewById2.setVisibility(8);
                findViewById2.postDelayed(new DelayedShowRunnable(2, this, findViewById2), 2000);
            }
        } else {
            View findViewById3 = findViewById(R.id.subsCancelButton);
            if (findViewById3 != null) {
                findViewById3.setVisibility(0);
            }
        }
        // This lookup is not null-checked, so the layout must contain subsCancelButton.
        findViewById(R.id.subsCancelButton).setOnClickListener(new PremiumClickListener(this, 0));

        // Both coroutines are cancelled along with the activity's lifecycle scope.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogPriceTextTask(this, textPrice2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DialogStartupTask(this));


        // Code 1 goes to the yearly button and code 2 to the monthly one, while 0 belongs to the
        // cancel button.
        View view = this.yearlyBtn;
        if (view != null) {
            view.setOnClickListener(new PremiumClickListener(this, 1));
        }
        View view2 = this.monthlyBtn;
        if (view2 != null) {
            view2.setOnClickListener(new PremiumClickListener(this, 2));
        }
        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.hide();
        }
    }

}
