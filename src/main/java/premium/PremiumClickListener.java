package premium;

import android.view.View;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;

import viewmodel.SubscriptionViewModel;

/**
 * Taps on Premium_1_Activity: kind 0 closes it, 1 buys the yearly plan, 2 the monthly one.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final Premium_1_Activity activity;
    public final int kind;

    public PremiumClickListener(Premium_1_Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        SubscriptionViewModel model = (SubscriptionViewModel) activity.viewModel.getValue();
        model.buy(activity, kind == 1 ? model.getYearlyPlan().getValue() : model.getMonthlyPlan().getValue());
    }
}
