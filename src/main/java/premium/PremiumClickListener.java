/*
 * Routes taps on the two paywall screens to their shared view model. One listener class serves the
 * close, yearly and monthly buttons, told apart by the kind given at construction. The lazy view
 * model is only read at tap time.
 */
package premium;

import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity;
import acom.scanner.pdf.billingf.subscription.Premium_Dialog;
import base.BaseActivity;
import viewmodel.SubscriptionViewModel;

/**
 * Taps on a premium screen (Premium_1_Activity or Premium_Dialog): kind 0 closes it, 1 buys the
 * yearly plan, 2 the monthly one.
 */
public final class PremiumClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final ViewModelLazy viewModel;
    public final int kind;

    public PremiumClickListener(Premium_1_Activity activity, int kind) {
        this.activity = activity;
        this.viewModel = activity.viewModel;
        this.kind = kind;
    }

    public PremiumClickListener(Premium_Dialog activity, int kind) {
        this.activity = activity;
        this.viewModel = activity.viewModel;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Kind 0 leaves through the activity's back handling and never touches the view model.
        if (kind == 0) {
            activity.onBackPressed();
            return;
        }
        SubscriptionViewModel model = (SubscriptionViewModel) viewModel.getValue();
        // Kind 1 passes the yearly plan and any other non-zero kind the monthly one. Either can
        // still be null before billing has loaded plans, and buy then shows a toast instead of
        // opening the purchase screen.
        model.buy(activity, kind == 1 ? model.getYearlyPlan().getValue() : model.getMonthlyPlan().getValue());
    }
}
