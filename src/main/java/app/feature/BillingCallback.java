/*
 * Handles three Play Billing callbacks for the splash activity, with one instance per request and
 * `mode` choosing the branch of onSkuDetailsResponse. A purchase update acknowledges each purchase
 * and records the subscribed flag and the product id in the activity's prefs. A SKU details
 * response stores SkuDetails objects. Mode 1 stores the monthly and yearly subscription details
 * and then queries the in-app remove-ad SKU through a mode 3 instance, whose response lands in the
 * default branch. An acknowledge response is only logged.
 */
package app.feature;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.android.billingclient.api.SkuDetails;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import storage.LanguageStore;
import timber.log.Timber;
import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.SplashActivity;

public final class BillingCallback implements PurchasesUpdatedListener, SkuDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * Picks the onSkuDetailsResponse branch: 1 for the subscription details, and 3 or any value
     * other than 1 for the remove-ad detail. The mode 2 instance is only handed to
     * acknowledgePurchase.
     */
    public final int mode;
    public final SplashActivity activity;

    public BillingCallback(SplashActivity splashActivity, int mode) {
        this.mode = mode;
        this.activity = splashActivity;
    }


    /**
     * Acts only when the response code is 0 (BillingResponseCode.OK) and the list is non-null; any
     * other result stores nothing. Each purchase is acknowledged and marked subscribed at once,
     * without waiting for the acknowledge result.
     */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() == 0 && list != null) {
            Iterator<Purchase> it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = it.next();
                String token = purchase.getPurchaseToken();
                Intrinsics.checkNotNullExpressionValue(token, "purchase.purchaseToken");
                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
                BillingClient client = splashActivity.billingClient;
                Intrinsics.checkNotNull(client);
                // A new mode 2 instance receives the acknowledge result through
                // onAcknowledgePurchaseResponse.
                client.acknowledgePurchase(params, new BillingCallback(splashActivity, 2));
                // Only the first SKU of each purchase is kept as the product id.
                String productId = purchase.getSkus().get(0);
                Timber.d("onPurchasesUpdated: JSON:  %s", productId);
                LanguageStore languageStore = splashActivity.prefs;
                Intrinsics.checkNotNull(languageStore);
                String string = splashActivity.getString(R.string.PREF_IS_SUBSCRIBED);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PREF_IS_SUBSCRIBED)");
                // The subscribed flag is set for every purchase in the list, whatever its type.
                languageStore.putBoolean(string, true);
                LanguageStore languageStore2 = splashActivity.prefs;
                Intrinsics.checkNotNull(languageStore2);
                String string2 = splashActivity.getString(R.string.PREF_PURCHASE_KEY);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.PREF_PURCHASE_KEY)");
                Intrinsics.checkNotNullExpressionValue(productId, "product_id");
                // The purchase key is overwritten on each pass, so when one update carries two
                // purchases, the later one's id remains.
                languageStore2.putString(string2, productId);
            }
        }
    }

    /**
     * The billing result code is not checked; only a null list skips the storing step.
     */
    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List list) {
        Object skuDetails1;
        // mode 1 handles the subscription SKUs, every other mode the remove-ad SKU
        switch (this.mode) {
            default:
                SplashActivity splashActivity = this.activity;
                int flag = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity, "this$0");
                if (list != null) {
                    // Only the first entry is read, and it is taken as the remove-ad detail.
                    skuDetails1 = list.get(0);
                    SkuDetails removeAdDetails = (SkuDetails) skuDetails1;

                    LanguageStore languageStore = splashActivity.prefs;
                    Intrinsics.checkNotNull(languageStore);
                    String string = splashActivity.getString(R.string.RemoveAdSKU);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.RemoveAdSKU)");
                    // Stored as an object under the key named by the RemoveAdSKU string resource.
                    languageStore.putObject(string, removeAdDetails);
                    String TAG = splashActivity.TAG;
                    Log.e(TAG, "onBillingSetupFinished Remove Ad: " + removeAdDetails);
                    Log.e(TAG, "onBillingSetupFinished Remove Ad JSON: " + removeAdDetails.getOriginalJson());
                }
                return;
            case 1:
                SplashActivity splashActivity2 = this.activity;
                int subsFlag = SplashActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(splashActivity2, "this$0");
                if (list != null) {
                    // Entry 0 is stored as monthly and entry 1 as yearly by position alone; the
                    // SKU ids are never compared.
                    skuDetails1 = list.get(0);
                    SkuDetails skuDetails = (SkuDetails) skuDetails1;
                    LanguageStore languageStore2 = splashActivity2.prefs;
                    Intrinsics.checkNotNull(languageStore2);
                    String string2 = splashActivity2.getString(R.string.MonthlySKU);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.MonthlySKU)");
                    languageStore2.putObject(string2, skuDetails);
                    skuDetails1 = list.get(1);
                    SkuDetails skuDetails2 = (SkuDetails) skuDetails1;
                    LanguageStore languageStore3 = splashActivity2.prefs;
                    Intrinsics.checkNotNull(languageStore3);
                    String string3 = splashActivity2.getString(R.string.YearlySKU);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.YearlySKU)");
                    languageStore3.putObject(string3, skuDetails2);
                    Timber.d("onBillingSetupFinished Yearly: %s", skuDetails2.getPrice());
                    Timber.d("onBillingSetupFinished Yearly JSON: %s", skuDetails2.getOriginalJson());
                    Timber.d("onBillingSetupFinished Monthly: %s", skuDetails.toString());
                    Timber.d("onBillingSetupFinished Monthly JSON: %s", skuDetails.getOriginalJson());
                }

                // The remove-ad query is issued even when the subscription list is null, so the
                // second lookup always follows the first.
                ArrayList arrayList = new ArrayList();
                String string4 = splashActivity2.getString(R.string.REMOVE_AD_INAPP_ID);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.REMOVE_AD_INAPP_ID)");
                arrayList.add(string4);
                ArrayList arrayList2 = new ArrayList(arrayList);
                BillingClient client = splashActivity2.billingClient;
                Intrinsics.checkNotNull(client);
                // "inapp" asks for one-time products, unlike the "subs" type used for the first
                // query.
                SkuDetailsParams params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(arrayList2).build();
                // Mode 3 sends this response to the default branch above.
                client.querySkuDetailsAsync(params, new BillingCallback(splashActivity2, 3));
                return;
        }
    }

    /**
     * Response code 0 is logged as acknowledged and any other code as not acknowledged; nothing is
     * retried.
     */
    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        SplashActivity splashActivity = this.activity;
        int flag = SplashActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(splashActivity, "this$0");
        if (billingResult.getResponseCode() == 0) {
            Log.e(splashActivity.TAG, "acknowledgePurchase: Acknowledge");
        } else {
            Log.e(splashActivity.TAG, "acknowledgePurchase:  Not Acknowledge");
        }
    }
}
