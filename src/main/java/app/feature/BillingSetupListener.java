/*
 * Runs when billing setup finishes. It gathers the existing in-app and subscription purchases into
 * one set and passes them to SplashActivity.handlePurchases. Then, if the client is ready, it asks
 * for the monthly and yearly subscription SKU details through a mode 1 BillingCallback, which in
 * turn starts the remove-ad lookup.
 */
package app.feature;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetailsParams;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class BillingSetupListener implements BillingClientStateListener {
    public final SplashActivity activity;

    public BillingSetupListener(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    /**
     * The setup result's own response code is never read; only the client's readiness decides
     * whether the SKU query runs.
     */
    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Any exception while collecting purchases, including a null list rejected by
        // requireNonNull, is logged and skipped, so the SKU query below still runs.
        try {
            // The set merges both lists, collapsing purchases that are equal by equals().
            HashSet hashSet = new HashSet();
            BillingClient inappClient = activity.billingClient;
            Intrinsics.checkNotNull(inappClient);
            Purchase.PurchasesResult inappResult = inappClient.queryPurchases("inapp");
            Intrinsics.checkNotNullExpressionValue(inappResult, "billingClient!!.queryPur…lingClient.SkuType.INAPP)");
            List<Purchase> list = inappResult.getPurchasesList();
            Objects.requireNonNull(list);
            hashSet.addAll(list);
            BillingClient subsClient = activity.billingClient;
            Intrinsics.checkNotNull(subsClient);
            Purchase.PurchasesResult subsResult = subsClient.queryPurchases("subs");
            Intrinsics.checkNotNullExpressionValue(subsResult, "billingClient!!.queryPur…llingClient.SkuType.SUBS)");
            List<Purchase> list2 = subsResult.getPurchasesList();
            Objects.requireNonNull(list2);
            hashSet.addAll(list2);
            SplashActivity.handlePurchases(activity, hashSet);
        } catch (Exception e) {
            Timber.d("onBillingSetupFinished: ");
        }
        SplashActivity splashActivity = activity;
        BillingClient client = splashActivity.billingClient;
        Intrinsics.checkNotNull(client);
        // Without a ready client no SKU details are requested, so the remove-ad lookup chained
        // from them does not happen either.
        if (client.isReady()) {
            ArrayList arrayList = new ArrayList();

            String string = splashActivity.getString(R.string.MONTHLY_SUBS_ID);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.MONTHLY_SUBS_ID)");
            arrayList.add(string);
            String string2 = splashActivity.getString(R.string.YEARLY_SUBS_ID);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.YEARLY_SUBS_ID)");
            arrayList.add(string2);

            ArrayList arrayList2 = new ArrayList(arrayList);
            BillingClient queryClient = splashActivity.billingClient;
            Intrinsics.checkNotNull(queryClient);
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(arrayList2).build();
            // Mode 1 stores the monthly and yearly details and then starts the remove-ad query.
            queryClient.querySkuDetailsAsync(params, new BillingCallback(splashActivity, 1));
        }
    }

    /**
     * A lost connection is ignored; nothing here reconnects.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
