/*
 * Connects the splash subscription screen to Play Billing. After a successful setup it first tries
 * to restore two SkuDetails from LanguageStore under the MonthlySKU and YearlySKU string keys.
 * Only when that throws does it query the store for the two subscription ids, passing the reply to
 * a SplashSkuDetailsListener in mode 0, which chains the in-app lookup. Disconnects are only
 * logged.
 */
package app.ads.callback;

import android.util.Log;

import com.android.billingclient.api.SkuDetails;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.Objects;

import storage.LanguageStore;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionSplashActivity;

public class SplashBillingListener implements BillingClientStateListener {
    public SplashBillingListener(SubscriptionSplashActivity subscriptionSplashActivity) {
        this.activity = subscriptionSplashActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("ContentValues", "onBillingServiceDisconnected: Error");
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        if (result.getResponseCode() == 0) {
            SubscriptionSplashActivity subscriptionSplashActivity = this.activity;
            int flags = SubscriptionSplashActivity.NO_FLAGS;
            Objects.requireNonNull(subscriptionSplashActivity);
            // A fresh LanguageStore is built with the activity as its context on each successful
            // setup callback.
            LanguageStore languageStore = new LanguageStore(subscriptionSplashActivity);
            try {
                // The MonthlySKU entry lands in yearlySkuDetails and the YearlySKU entry in
                // oneTimeSkuDetails, the same order in which mode 0 of SplashSkuDetailsListener
                // fills them. When this cached path succeeds, no in-app query is made and
                // monthlySkuDetails is left as it was.
                subscriptionSplashActivity.yearlySkuDetails = (SkuDetails) languageStore.getObject(subscriptionSplashActivity.getString(R.string.MonthlySKU), SkuDetails.class);
                subscriptionSplashActivity.oneTimeSkuDetails = (SkuDetails) languageStore.getObject(subscriptionSplashActivity.getString(R.string.YearlySKU), SkuDetails.class);
            } catch (Exception e) {
                // Cached SKUs unavailable: query the store instead
                StringBuilder message = new StringBuilder("loadAllSkusFromSharedPrefs: ");
                message.append(e.getMessage());
                Log.e("ContentValues", message.toString());
                // If the client is not ready, the failure is only logged and no query is sent.
                if (subscriptionSplashActivity.billingClient.isReady()) {
                    ArrayList arrayList = new ArrayList();
                    arrayList.add(subscriptionSplashActivity.getString(R.string.MONTHLY_SUBS_ID));
                    arrayList.add(subscriptionSplashActivity.getString(R.string.YEARLY_SUBS_ID));
                    ArrayList arrayList2 = new ArrayList(arrayList);
                    BillingClient client = subscriptionSplashActivity.billingClient;
                    SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(arrayList2).build();
                    client.querySkuDetailsAsync(params, new SplashSkuDetailsListener(subscriptionSplashActivity, 0));
                }
            }
        }
    }

    /**
     * Activity whose SkuDetails fields are filled; it is handed to the chained listener as well.
     */
    public final SubscriptionSplashActivity activity;
}
