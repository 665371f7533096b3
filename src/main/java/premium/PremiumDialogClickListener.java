package premium;

import android.view.View;

import acom.scanner.pdf.billingf.subscription.Premium_Dialog;

import viewmodel.SubscriptionViewModel;

/**
 * Taps on Premium_Dialog: kind 0 closes it, 1 buys the yearly plan, 2 the monthly one.
 */
public final class PremiumDialogClickListener implements View.OnClickListener {
    public final Premium_Dialog activity;
    public final int kind;

    public PremiumDialogClickListener(Premium_Dialog activity, int kind) {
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
