package premium

import acom.scanner.pdf.billingf.subscription.Premium_Dialog
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import viewmodel.SubscriptionViewModel

/** Shows the yearly plan's price on Premium_Dialog once billing has loaded it. */
class DialogPriceTextTask(private val activity: Premium_Dialog, private val textPrice: TextView?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never completes, so this runs until the launching scope is
        // cancelled.
        showYearlyPrice(activity.viewModel.value as SubscriptionViewModel, textPrice)
    }
}
