package premium

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity
import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import viewmodel.SubscriptionViewModel

/** Premium_1_Activity's start: connects billing to load the plans, and closes once Play reports the purchase. */
class StartupTask(private val activity: Premium_1_Activity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        startPaywall(activity, activity.viewModel.value as SubscriptionViewModel)
    }
}

internal suspend fun startPaywall(activity: Activity, model: SubscriptionViewModel) {
    // connect() returns before billing answers; the plans arrive through the flows.
    model.connect()
    // Waits for the first true; if subscribed is already true, this returns at once.
    model.subscribed.first { it }
    activity.finish()
}
