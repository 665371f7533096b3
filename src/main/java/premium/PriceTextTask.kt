/*
 * Fills a paywall's price line from the view model's yearly plan flow. This task and the dialog's
 * task both hand the work to showYearlyPrice.
 */
package premium

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import viewmodel.SubscriptionViewModel

/** Shows the yearly plan's price on Premium_1_Activity once billing has loaded it. */
class PriceTextTask(private val activity: Premium_1_Activity, private val textPrice: TextView?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        showYearlyPrice(activity.viewModel.value as SubscriptionViewModel, textPrice)
    }
}

internal suspend fun showYearlyPrice(model: SubscriptionViewModel, textPrice: TextView?) {
    // Collecting a state flow never completes, so this runs until the caller's scope is cancelled.
    // The initial null is skipped, and each later plan rewrites the text.
    model.yearlyPlan.collect { plan -> if (plan != null) textPrice?.text = model.priceText(plan) }
}
