/*
 * Handles the two chained SKU-detail lookups of the splash screen, with the mode fixed at
 * construction choosing the step. Mode 0 stores the first two subscription results on the
 * activity, logs their prices and JSON, then issues an "inapp" query for the remove-ad id whose
 * reply reaches a new listener in mode 1. Mode 1 stores the first returned entry in
 * monthlySkuDetails and logs it. The BillingResult code is not read; only a null list is skipped.
 */
package app.ads.callback;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionSplashActivity;

public final class SplashSkuDetailsListener implements SkuDetailsResponseListener {
    @Override
    public final void onSkuDetailsResponse(BillingResult response, List list) {
        // Mode 0 is the subscription step; any other mode value, which is 1 wherever this listener
        // is created here, handles the in-app reply.
        switch (this.mode) {
            case 0:
                SubscriptionSplashActivity subscriptionSplashActivity = this.activity;
                int flags = SubscriptionSplashActivity.NO_FLAGS;
                Objects.requireNonNull(subscriptionSplashActivity);
                // A non-null list must hold at least two entries: with one entry get(1) throws
                // IndexOutOfBoundsException, and with none get(0) does.
                if (list != null) {
                    // Index 0 goes to yearlySkuDetails and index 1 to oneTimeSkuDetails, following
                    // the monthly-then-yearly order of the id list sent by SplashBillingListener.
                    subscriptionSplashActivity.yearlySkuDetails = (SkuDetails) list.get(0);
                    subscriptionSplashActivity.oneTimeSkuDetails = (SkuDetails) list.get(1);
                    Log.e("ContentValues", "onBillingSetupFinished Yearly: " + subscriptionSplashActivity.oneTimeSkuDetails.getPrice());
                    StringBuilder yearlyJson = new StringBuilder("onBillingSetupFinished Yearly JSON: ");
                    yearlyJson.append(subscriptionSplashActivity.oneTimeSkuDetails.getOriginalJson());
                    Log.e("ContentValues", yearlyJson.toString());
                    Log.e("ContentValues", "onBillingSetupFinished Monthly: " + subscriptionSplashActivity.yearlySkuDetails.toString());
                    StringBuilder monthlyJson = new StringBuilder("onBillingSetupFinished Monthly JSON: ");
                    monthlyJson.append(subscriptionSplashActivity.yearlySkuDetails.getOriginalJson());
                    Log.e("ContentValues", monthlyJson.toString());
                }
                // Then query the one-time remove-ads product
                ArrayList arrayList = new ArrayList();
                arrayList.add(subscriptionSplashActivity.getString(R.string.REMOVE_AD_INAPP_ID));
                ArrayList arrayList2 = new ArrayList(arrayList);
                BillingClient client = subscriptionSplashActivity.billingClient;
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(arrayList2).build();
                // The in-app query is sent even when the subscription list was null, so each mode
                // 0 callback that gets past the list handling leads to a mode 1 callback.
                client.querySkuDetailsAsync(params, new SplashSkuDetailsListener(subscriptionSplashActivity, 1));
                return;
            default:
                SubscriptionSplashActivity subscriptionSplashActivity2 = this.activity;
                int flags2 = SubscriptionSplashActivity.NO_FLAGS;
                Objects.requireNonNull(subscriptionSplashActivity2);
                // Only the first entry is read; an empty non-null list throws
                // IndexOutOfBoundsException.
                if (list != null) {
                    subscriptionSplashActivity2.monthlySkuDetails = (SkuDetails) list.get(0);
                    StringBuilder removeAdLog = new StringBuilder("onBillingSetupFinished Remove Ad: ");
                    removeAdLog.append(subscriptionSplashActivity2.monthlySkuDetails.toString());
                    Log.e("ContentValues", removeAdLog.toString());
                    StringBuilder removeAdJson = new StringBuilder("onBillingSetupFinished Remove Ad JSON: ");
                    removeAdJson.append(subscriptionSplashActivity2.monthlySkuDetails.getOriginalJson());
                    Log.e("ContentValues", removeAdJson.toString());
                    return;
                }
                return;
        }
    }

    /**
     * Mode 0 handles the subscription reply, and 1 the in-app reply.
     */
    public SplashSkuDetailsListener(SubscriptionSplashActivity subscriptionSplashActivity, int i) {
        this.mode = i;
        this.activity = subscriptionSplashActivity;
    }

    public final int mode;
    public final SubscriptionSplashActivity activity;
}
