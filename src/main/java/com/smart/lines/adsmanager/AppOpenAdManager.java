/*
 * Loads and shows an app-open ad when the app returns to the foreground. The constructor registers
 * the manager for activity callbacks and for process lifecycle events. onActivityStarted records
 * the last started activity if it implements AOAListener. The process ON_START event then shows
 * the cached ad on that activity, or starts a load if no fresh ad is cached. loadAd does nothing
 * for premium users, when the remote key is disabled, or while a load is running or a fresh ad is
 * cached. The load callback stores the ad together with its load time.
 */
package com.smart.lines.adsmanager;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.smart.lines.adsmanager.aoa.base.AOAListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.appopen.AppOpenAd;

import timber.log.Timber;

import java.util.Date;


import adcallbacks.AppOpenContentCallback;
import adcallbacks.ShowCompleteListener;

public final class AppOpenAdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {

    public String adUnitId;
    public final String remoteConfigKey;
    public AppOpenAd appOpenAd = null;
    public boolean isLoadingAd = false;
    public boolean isShowingAd = false;
    public long loadTime = 0L;
    public Activity currentActivity;
    public final String logTag = "AppOpenManagerProj";

    /**
     * The context is cast to Application, so passing anything other than the Application instance
     * throws ClassCastException.
     */
    public AppOpenAdManager(Context context, String adUnitId, String remoteConfigKey) {
        this.adUnitId = adUnitId;
        this.remoteConfigKey = remoteConfigKey;
        ((Application) context).registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    // A loaded ad stays usable for four hours.
    public final boolean isAdAvailable() {
        // The limit is 4 × 60 × 60 × 1000 = 14,400,000 ms, so an ad loaded at time t counts as
        // unavailable from t + 14,400,000 onwards, although appOpenAd itself is not cleared.
        return (appOpenAd != null) && ((new Date().getTime() - loadTime) < 14400000);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Timber.d("OnResumed");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // While an ad is on screen, activity starts leave currentActivity unchanged.
        if (!isShowingAd) {
            // An activity that does not implement AOAListener is turned into null, so
            // currentActivity is cleared and the next foreground event shows nothing.
            if (!(activity instanceof AOAListener)) {
                activity=null;
            }
            boolean z = false;
            if (activity != null) {
                z=true;
            }
            currentActivity = z ? activity : null;

        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Timber.d("On moved to foreground");
        Activity activity = currentActivity;
        if (activity != null) {
            Intrinsics.checkNotNullParameter(activity, "activity");
            // A new completion listener is created for every foreground event.
            showAdIfAvailable(activity, new ShowCompleteListener());
        }
    }

    private void showAdIfAvailable(Activity activity, ShowCompleteListener onShowAdCompleteListener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(onShowAdCompleteListener, "onShowAdCompleteListener");

        if (this.isShowingAd) {
            Log.d(this.logTag, "The app open ad is already showing.");
            return;
        }

        // When no fresh ad is cached, a load starts and this call returns, so the ad can only
        // appear on a later foreground event.
        if (!this.isAdAvailable()) {
            Log.d(this.logTag, "The app open ad is not ready yet.");
            this.loadAd(activity);
            return;
        }

        Log.d(this.logTag, "Will show ad.");

        AppOpenAd ad = this.appOpenAd;
        Intrinsics.checkNotNull(ad);
        ad.setFullScreenContentCallback(new AppOpenContentCallback(this, onShowAdCompleteListener, activity));
        // The flag is set before show so that foreground events or activity starts during the ad
        // neither show it again nor switch currentActivity.
        this.isShowingAd = true;
        AppOpenAd ad2 = this.appOpenAd;
        Intrinsics.checkNotNull(ad2);
        ad2.show(activity);
    }

    public final void loadAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The premium check runs first, so premium users never start a request.
        if (ADUnitTypeKt.hasPremiumAccess(context)) {
            return;
        }

        // A null key means there is no remote switch and loading always proceeds to the next
        // check.
        if (this.remoteConfigKey != null) {
            if (!ADUnitTypeKt.isEnabledRemotely(this.remoteConfigKey)) {
                return;
            }
        }

        // Blocks overlapping requests and keeps a fresh cached ad from being replaced.
        if (this.isLoadingAd || this.isAdAvailable()) {
            return;
        }
        // Set before the asynchronous load starts; both load callbacks reset it.
        this.isLoadingAd = true;

        AdRequest request = new AdRequest.Builder().build();

        try {
            AppOpenAd.load(context, this.adUnitId, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, new AppOpenAd.AppOpenAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                    // On failure, appOpenAd keeps whatever it held before, which may be an older
                    // ad.
                    appOpenAdManager.isLoadingAd = false;
                    String logTag = appOpenAdManager.logTag;
                    Log.d(logTag, "onAdFailedToLoad: " + loadAdError.getMessage());
                }

                @Override
                public void onAdLoaded(AppOpenAd ad) {
                    AppOpenAdManager appOpenAdManager = AppOpenAdManager.this;
                    appOpenAdManager.appOpenAd = ad;
                    appOpenAdManager.isLoadingAd = false;
                    // This timestamp is what isAdAvailable measures the four-hour limit from.
                    appOpenAdManager.loadTime = new Date().getTime();
                    String logTag = appOpenAdManager.logTag;
                    Log.d(logTag, "onAdLoaded.");
                }
            });
        } catch (Throwable t) {
            // An exception thrown synchronously by load is wrapped and discarded, and no load
            // callback runs for it.
            ResultKt.createFailure(t);
        }

    }


}
