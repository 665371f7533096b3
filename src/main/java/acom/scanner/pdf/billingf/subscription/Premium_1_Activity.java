/*
 * Shows a subscription screen with monthly and yearly plan buttons, a price label and a cancel
 * button, backed by a SubscriptionViewModel that is created lazily on first access. onCreate
 * styles the window and system bars and attaches PremiumClickListener instances, which are told
 * apart by an integer code. It also starts two coroutines on the lifecycle scope, one of them
 * given the price TextView. Both plan buttons then run the same animation resource, each through
 * its own Animation instance and ButtonAnimationListener.
 */
package acom.scanner.pdf.billingf.subscription;

import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelLazy;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;

import base.BaseActivity;

import logging.DebugLog;

import org.jetbrains.annotations.Nullable;

import photo.translate.language.translator.cameratranslation.R;

import premium.ButtonAnimationListener;
import premium.DelayedShowRunnable;
import premium.ExtrasProducer;
import premium.PremiumClickListener;
import premium.PriceTextTask;
import premium.StartupTask;
import premium.ViewModelProducer;

import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import viewmodel.SubscriptionViewModel;

public final class Premium_1_Activity extends BaseActivity {
    public static final int DEFAULT_CODE = 0;
    /**
     * The view model is built on first access, not with the activity; the arguments supply, in
     * order, its class, store producer, factory producer and creation extras.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SubscriptionViewModel.class), new ViewModelProducer(this, 1), new ViewModelProducer(this, 0), new ExtrasProducer(this, 0));
    public int counter;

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
        setContentView(R.layout.activity_subscription_new);
        // A failure in edgeToEdge is caught, so the rest of onCreate still runs.
        try {
            View viewById = findViewById(R.id.mainLayout);
            edgeToEdge(viewById);
        }
        catch (Throwable th) {
            ResultKt.createFailure(th);
        }
        // Clearing 67108864, the translucent-status flag, and adding Integer.MIN_VALUE, the flag
        // for drawing system bar backgrounds, is what lets the bar colors set below take effect.
        Window window = getWindow();
        if (window != null) {
            window.clearFlags(67108864);
        }
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
        }
        View decorView = window.getDecorView();
        // Masking uiMode with 48 keeps the night bits; only 32, night, gives plain bars (0), while
        // any other value sets 8208, light status bar 8192 plus light navigation bar 16, so bar
        // icons stay dark on the white bars.
        int nightmode = getResources().getConfiguration().uiMode & 48;
        if (nightmode != 0 && nightmode != 16 && nightmode == 32) {
            DebugLog.log();
            decorView.setSystemUiVisibility(0);
        } else {
            DebugLog.log();
            decorView.setSystemUiVisibility(8208);
        }
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.white));
        window.setNavigationBarColor(ContextCompat.getColor(this, R.color.white));

        this.monthlyBtn = findViewById(R.id.subsmonthly);
        this.yearlyBtn = findViewById(R.id.subsyearly);
        TextView textPrice2 = (TextView) findViewById(R.id.subs_textPrice);
        Intent intent = getIntent();
        // When launched with isFromSplashKey true, the cancel button starts GONE (8) and a
        // DelayedShowRunnable is posted on it to run 2000 ms later; otherwise the button is
        // VISIBLE (0) at once.
        if (intent != null && intent.getBooleanExtra("isFromSplashKey", false)) {
            View findViewById2 = findViewById(R.id.subsCancelButton);
            if (findViewById2 != null) {
                findViewById2.setVisibility(8);
                findViewById2.postDelayed(new DelayedShowRunnable(0, this, findViewById2), 2000);
            }
        } else {
            View findViewById3 = findViewById(R.id.subsCancelButton);
            if (findViewById3 != null) {
                findViewById3.setVisibility(0);
            }
        }
        // This lookup is not null-checked, so the layout must contain subsCancelButton.
        findViewById(R.id.subsCancelButton).setOnClickListener(new PremiumClickListener(this, 0));
        findViewById(R.id.continue_with_ad);
        TextView textTermsOfUse2 = (TextView) findViewById(R.id.subscriptionTvTermOfUse);
        findViewById(R.id.last);

        // Coroutines in the lifecycle scope are cancelled when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PriceTextTask(this, textPrice2));

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupTask(this));

        // The code argument tells the three PremiumClickListener instances apart: 0 for cancel, 1
        // for yearly and 2 for monthly.
        View view = this.yearlyBtn;
        if (view != null) {
            view.setOnClickListener(new PremiumClickListener(this, 1));
        }
        View view2 = this.monthlyBtn;
        if (view2 != null) {
            view2.setOnClickListener(new PremiumClickListener(this, 2));
        }
        // Each button loads its own Animation instance, so its ButtonAnimationListener gets that
        // button and only that button's animation.
        View view3 = this.yearlyBtn;
        if (view3 != null) {
            Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.left_right_and_back);
            view3.startAnimation(loadAnimation);
            loadAnimation.setAnimationListener(new ButtonAnimationListener(this, view3, loadAnimation));
        }
        View view4 = this.monthlyBtn;
        if (view4 != null) {
            Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.left_right_and_back);
            view4.startAnimation(loadAnimation2);
            loadAnimation2.setAnimationListener(new ButtonAnimationListener(this, view4, loadAnimation2));
        }
        ActionBar appBar = getSupportActionBar();
        if (appBar != null) {
            appBar.hide();
        }
    }
}
