package app.ads.callback;

import android.util.Log;

import java.util.ArrayList;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

import skus.AutoDetectSkuDetailsListener;

public class AutoDetectBillingListener implements billing.BillingStateListener {
    public final SubscriptionAutoDetectActivity activity;

    public AutoDetectBillingListener(SubscriptionAutoDetectActivity subscriptionAutoDetectActivity) {
        this.activity = subscriptionAutoDetectActivity;
    }

    @Override
    public void onBillingDisconnected() {
        Log.e("ContentValues", "onBillingServiceDisconnected: Error");
    }

    @Override
    public void onBillingSetup(billing.BillingResponse result) {
        // Code 0 is the billing success code; any other result is silently ignored.
        if (result.responseCode == 0) {
            SubscriptionAutoDetectActivity subscriptionAutoDetectActivity = this.activity;
            // Queries SKUs only while the client reports itself ready.
            if (subscriptionAutoDetectActivity.billingClient.b()) {
                ArrayList arrayList = new ArrayList();
                arrayList.add(subscriptionAutoDetectActivity.getString(R.string.AUTO_DET_MONTHLY_SUBS_ID));
                arrayList.add(subscriptionAutoDetectActivity.getString(R.string.AUTO_DET_YEARLY_SUBS_ID));
                // Copies the list so the query params own their own list.
                ArrayList arrayList2 = new ArrayList(arrayList);
                com.android.billingclient.api.a_2 client = subscriptionAutoDetectActivity.billingClient;
                billing.SkuQueryParams params = new billing.SkuQueryParams();
                params.skuType = "subs";
                params.skuList = arrayList2;
                // The listener fills the activity's monthly and yearly details when the store
                // replies.
                client.e(params, new AutoDetectSkuDetailsListener(subscriptionAutoDetectActivity));
            }
        }
    }
}
