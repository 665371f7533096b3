package premium

import acom.scanner.pdf.billingf.subscription.Premium_Dialog
import kotlinx.coroutines.CoroutineScope
import viewmodel.SubscriptionViewModel

/** Premium_Dialog's start: connects billing to load the plans, and closes once Play reports the purchase. */
class DialogStartupTask(private val activity: Premium_Dialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until subscribed, so the screen closes only if its scope lives until the
        // purchase.
        startPaywall(activity, activity.viewModel.value as SubscriptionViewModel)
    }
}
