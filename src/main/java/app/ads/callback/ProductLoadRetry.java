/*
 * Waits for the auto-detect activity to hold both subscription details, then sets them on the view
 * model's monthly and yearly holders. There is no limit on attempts, so the polling continues for
 * as long as either field stays null.
 */
package app.ads.callback;

import android.os.Handler;

import java.util.Objects;

import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

public class ProductLoadRetry implements Runnable {
    public ProductLoadRetry(SubscriptionAutoDetectActivity subscriptionAutoDetectActivity) {
        this.activity = subscriptionAutoDetectActivity;
    }

    // Publishes both SKUs once loaded, otherwise checks again after a second
    @Override
    public void run() {
        if (this.activity.monthlySkuDetails != null && this.activity.yearlySkuDetails != null) {
            this.activity.subscriptionViewModel.getMonthlySku().setValue(this.activity.monthlySkuDetails);
            this.activity.subscriptionViewModel.getYearlySku().setValue(this.activity.yearlySkuDetails);
            return;
        }
        Objects.requireNonNull(this.activity);
        // The no-argument Handler binds to the calling thread's Looper, so run must execute on a
        // Looper thread such as the main thread; each retry is a new instance.
        new Handler().postDelayed(new ProductLoadRetry(this.activity), 1000L);
    }

    public final SubscriptionAutoDetectActivity activity;
}
