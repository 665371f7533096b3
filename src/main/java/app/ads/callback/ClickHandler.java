/*
 * One click listener class serves four buttons: the constructor that is called fixes kind and
 * target, and onClick switches on kind. Kind 0 shows the progress view on the auto-detect
 * activity, starts its countdown timer and requests a rewarded interstitial for the
 * REWARDED_INTER_1 placement through the application's AppDelegate. Kinds 1 and 2 launch the Play
 * Billing purchase flow for the monthly or yearly subscription details held on the auto-detect
 * activity, and kind 3 does the same for the one-time details held on the splash activity. The
 * purchase kinds expect those SkuDetails fields to be loaded before the click.
 */
package app.ads.callback;

import android.view.View;

import com.android.billingclient.api.BillingFlowParams;

import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.RewardedAdsManagerKt;

import java.util.Objects;

import app.feature.DoneCallback;
import app.feature.InterAdLoadedHandler;

import timber.log.Timber;

import photo.translate.language.translator.cameratranslation.AppDelegate;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionSplashActivity;

/**
 * Each constructor pairs one kind value with its own target type, and onClick casts target back
 * according to kind, so the two fields must stay in step.
 */
public final class ClickHandler implements View.OnClickListener {
    public ClickHandler(SubscriptionAutoDetectActivity subscriptionAutoDetectActivity) {
        this.kind = 0;
        this.target = subscriptionAutoDetectActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                SubscriptionAutoDetectActivity subscriptionAutoDetectActivity = (SubscriptionAutoDetectActivity) this.target;
                String str = SubscriptionAutoDetectActivity.sourceScreen;
                subscriptionAutoDetectActivity.findViewById(R.id.subs_progress).setVisibility(View.VISIBLE);
                subscriptionAutoDetectActivity.countDownTimer.start();
                AppDelegate appDelegate = (AppDelegate) subscriptionAutoDetectActivity.getApplicationContext();
                ADUnitPlacements aDUnitPlacements = ADUnitPlacements.REWARDED_INTER_1;
                Boolean bool = Boolean.FALSE;
                // The same callback object is passed both inside InterAdLoadedHandler and as its
                // own argument to the load call.
                SubscriptionAdLoadedCallback subscriptionAdLoadedCallback = new SubscriptionAdLoadedCallback(subscriptionAutoDetectActivity);
                NoOpProvider noOpProvider = NoOpProvider.INSTANCE;
                // Throws NullPointerException before any load is attempted if the application
                // context is null.
                Objects.requireNonNull(appDelegate);
                Timber.d("Inter 123 OnAdLoaded  before");
                RewardedAdsManagerKt.loadRewardedInterstitialAd(appDelegate, aDUnitPlacements, bool.booleanValue(), new InterAdLoadedHandler(aDUnitPlacements, appDelegate, subscriptionAdLoadedCallback), new DoneCallback(noOpProvider), subscriptionAdLoadedCallback, null);
                return;
            case 1:
                SubscriptionAutoDetectActivity.MonthlySkuObserver monthlyObserver = (SubscriptionAutoDetectActivity.MonthlySkuObserver) this.target;
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                // The outer activity's monthly details are read at click time, not when the
                // handler was built, so a later assignment to that field is picked up.
                builder.setSkuDetails(monthlyObserver.outer.monthlySkuDetails);
                BillingFlowParams params = builder.build();
                SubscriptionAutoDetectActivity subscriptionAutoDetectActivity2 = monthlyObserver.outer;
                // The outer activity is both the Activity that hosts the purchase screen and the
                // owner of the billing client used to launch it.
                subscriptionAutoDetectActivity2.billingClient.launchBillingFlow(subscriptionAutoDetectActivity2, params);
                Objects.requireNonNull(monthlyObserver.outer);
                return;
            case 2:
                SubscriptionAutoDetectActivity.YearlySkuObserver yearlyObserver = (SubscriptionAutoDetectActivity.YearlySkuObserver) this.target;
                BillingFlowParams.Builder builder2 = BillingFlowParams.newBuilder();
                builder2.setSkuDetails(yearlyObserver.outer.yearlySkuDetails);
                BillingFlowParams params2 = builder2.build();
                SubscriptionAutoDetectActivity subscriptionAutoDetectActivity3 = yearlyObserver.outer;
                subscriptionAutoDetectActivity3.billingClient.launchBillingFlow(subscriptionAutoDetectActivity3, params2);
                Objects.requireNonNull(yearlyObserver.outer);
                return;
            // Default covers kind 3, the only value outside 0 to 2 that any constructor sets.
            default:
                SubscriptionSplashActivity.OneTimeSkuObserver oneTimeObserver = (SubscriptionSplashActivity.OneTimeSkuObserver) this.target;
                BillingFlowParams.Builder builder3 = BillingFlowParams.newBuilder();
                builder3.setSkuDetails(oneTimeObserver.outer.oneTimeSkuDetails);
                BillingFlowParams params3 = builder3.build();
                SubscriptionSplashActivity subscriptionSplashActivity = oneTimeObserver.outer;
                subscriptionSplashActivity.billingClient.launchBillingFlow(subscriptionSplashActivity, params3);
                Objects.requireNonNull(oneTimeObserver.outer);
                return;
        }
    }

    public ClickHandler(SubscriptionAutoDetectActivity.MonthlySkuObserver monthlyObserver) {
        this.kind = 1;
        this.target = monthlyObserver;
    }

    public ClickHandler(SubscriptionAutoDetectActivity.YearlySkuObserver yearlyObserver) {
        this.kind = 2;
        this.target = yearlyObserver;
    }

    public ClickHandler(SubscriptionSplashActivity.OneTimeSkuObserver oneTimeObserver) {
        this.kind = 3;
        this.target = oneTimeObserver;
    }

    // 0: load the rewarded ad, 1-3: launch a purchase flow for the matching SKU
    public final int kind;
    /**
     * Activity or observer the handler acts on; its runtime type must match kind.
     */
    public final Object target;
}
