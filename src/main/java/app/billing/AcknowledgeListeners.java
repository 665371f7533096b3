/*
 * A stateless listener for acknowledgePurchase results, shared through one static instance.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;

/**
 * Logs whether the store took the acknowledgement of a purchase.
 */
public final class AcknowledgeListeners implements AcknowledgePurchaseResponseListener {
    public static final AcknowledgeListeners ACKNOWLEDGE = new AcknowledgeListeners();

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Response code 0 is BillingResponseCode.OK. Any other code is logged as not acknowledged,
        // and nothing is retried.
        Log.e("ContentValues", "acknowledgePurchase: " + (billingResult.getResponseCode() == 0 ? "Acknowledge" : "Not Acknowledge"));
    }
}
