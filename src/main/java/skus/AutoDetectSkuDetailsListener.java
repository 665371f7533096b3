/*
 * Receives the store's answer to a subscription details query. It stores the matching monthly and
 * yearly entries on the auto-detect paywall's fields, matched by product ids read from string
 * resources.
 */
package skus;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import java.util.List;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

/**
 * Keeps the paywall's monthly and yearly plan details as the store gives them.
 */
public final class AutoDetectSkuDetailsListener implements SkuDetailsResponseListener {
    public final SubscriptionAutoDetectActivity activity;

    public AutoDetectSkuDetailsListener(SubscriptionAutoDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
        // Any response code other than 0 (OK), or a missing list, leaves both fields as they were.
        if (billingResult.getResponseCode() != 0 || list == null) {
            return;
        }
        for (SkuDetails details : list) {
            // Entries with any other id are ignored. If the same id came twice, the later entry
            // wins.
            if (details.getSku().equals(activity.getString(R.string.AUTO_DET_MONTHLY_SUBS_ID))) {
                activity.monthlySkuDetails = details;
            } else if (details.getSku().equals(activity.getString(R.string.AUTO_DET_YEARLY_SUBS_ID))) {
                activity.yearlySkuDetails = details;
            }
        }
    }
}
