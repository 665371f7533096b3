/*
 * Reacts to the Play Billing connection for the auto-detect subscription screen. Once setup
 * succeeds and the activity's client is ready, it asks the store for details of the two
 * subscription products whose ids come from string resources. The asynchronous answer goes to an
 * AutoDetectSkuDetailsListener bound to the same activity. A lost connection is only logged, and
 * this class makes no reconnect attempt.
 */
package app.ads.callback;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

import skus.AutoDetectSkuDetailsListener;

public class AutoDetectBillingListener implements BillingClientStateListener {
    /**
     * Activity whose billingClient is queried and which is handed on to the listener that receives
     * the product details.
     */
    public final SubscriptionAutoDetectActivity activity;

    public AutoDetectBillingListener(SubscriptionAutoDetectActivity subscriptionAutoDetectActivity) {
        this.activity = subscriptionAutoDetectActivity;
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.e("ContentValues", "onBillingServiceDisconnected: Error");
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        // Code 0 is BillingResponseCode.OK; any other setup result leaves the products unqueried.
        if (result.getResponseCode() == 0) {
            SubscriptionAutoDetectActivity subscriptionAutoDetectActivity = this.activity;
            if (subscriptionAutoDetectActivity.billingClient.isReady()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(subscriptionAutoDetectActivity.getString(R.string.AUTO_DET_MONTHLY_SUBS_ID));
                arrayList.add(subscriptionAutoDetectActivity.getString(R.string.AUTO_DET_YEARLY_SUBS_ID));
                ArrayList arrayList2 = new ArrayList(arrayList);
                BillingClient client = subscriptionAutoDetectActivity.billingClient;
                // Type "subs" limits the lookup to subscription products, sent with the monthly id
                // first and the yearly id second.
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(arrayList2).build();
                client.querySkuDetailsAsync(params, new AutoDetectSkuDetailsListener(subscriptionAutoDetectActivity));
            }
        }
    }
}
