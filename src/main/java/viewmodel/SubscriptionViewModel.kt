/*
 * Holds the paywalls' billing state as flows that the screens collect. connect opens or reuses the
 * billing connection, then queries both subscription ids into monthlyPlan and yearlyPlan. buy
 * opens Play's purchase screen, and Play's answer arrives in onPurchasesUpdated, which
 * acknowledges the purchase, saves the flag and raises subscribed. Every billing callback
 * overwrites lastResult, so it holds whichever answer came last.
 */
package viewmodel

import android.app.Activity
import android.app.Application
import android.preference.PreferenceManager
import android.widget.Toast
import androidx.lifecycle.AndroidViewModel
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import kotlinx.coroutines.flow.MutableStateFlow
import photo.translate.language.translator.cameratranslation.R

/**
 * The paywalls' plans and purchases through Play Billing: connects, loads the monthly and yearly
 * subscriptions, starts a purchase, and records a purchase that Play reports as bought.
 */
class SubscriptionViewModel(application: Application) : AndroidViewModel(application), PurchasesUpdatedListener {
    /**
     * Null until the details query returns this plan's id. It stays null if billing never
     * connects.
     */
    val monthlyPlan = MutableStateFlow<SkuDetails?>(null)
    val yearlyPlan = MutableStateFlow<SkuDetails?>(null)
    /**
     * Only ever set to true. startPaywall waits for the first true and then finishes the screen.
     */
    val subscribed = MutableStateFlow(false)

    /** Billing's last answer; its message says why no plan came. */
    var lastResult: BillingResult? = null

    /**
     * Built with this view model as its purchases listener, so results from any launched purchase
     * come back to onPurchasesUpdated.
     */
    private val billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases().build()

    fun connect() {
        // Calling connect on a ready client just queries the plans again instead of opening a
        // second connection.
        if (billingClient.isReady) {
            loadPlans()
            return
        }
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                lastResult = result
                // A failed setup only updates lastResult, so buy can show its debug message. No
                // retry is made.
                if (result.responseCode == BillingClient.BillingResponseCode.OK) loadPlans()
            }

            // A dropped connection is ignored, and the client stays unready until connect is
            // called again.
            override fun onBillingServiceDisconnected() {}
        })
    }

    private fun loadPlans() {
        val app = getApplication<Application>()
        val monthlyId = app.getString(R.string.MONTHLY_SUBS_ID)
        val yearlyId = app.getString(R.string.YEARLY_SUBS_ID)
        // Both ids go into one query of the subscription type. The answer's order is not relied
        // on, since each entry is matched by id.
        val params = SkuDetailsParams.newBuilder().setType(BillingClient.SkuType.SUBS).setSkusList(listOf(monthlyId, yearlyId)).build()
        billingClient.querySkuDetailsAsync(params) { result, details ->
            lastResult = result
            // A null list leaves the plans unchanged, and ids other than these two are dropped.
            details?.forEach {
                when (it.sku) {
                    monthlyId -> monthlyPlan.value = it
                    yearlyId -> yearlyPlan.value = it
                }
            }
        }
    }

    /** "price / year" or "price / month" for a plan's button or price line. */
    fun priceText(plan: SkuDetails): String {
        val app = getApplication<Application>()
        // Any period other than P1M, for example P1Y or P3M, is labelled as a year.
        val period = app.getString(if (plan.subscriptionPeriod == "P1M") R.string.premium_month else R.string.premium_year)
        return app.getString(R.string.premium_price, plan.price, period)
    }

    /** Opens Play's purchase screen for the plan; while no plan has come, says why. */
    fun buy(activity: Activity, plan: SkuDetails?) {
        if (plan == null) {
            // A missing or empty debug message falls back to the generic plans-unavailable text.
            val message = lastResult?.debugMessage?.takeIf { it.isNotEmpty() } ?: activity.getString(R.string.premium_plans_unavailable)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            return
        }
        // The launch result replaces lastResult. The purchase outcome itself comes later, through
        // onPurchasesUpdated.
        lastResult = billingClient.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(plan).build())
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        lastResult = result
        // A cancelled or failed purchase stops here, with only lastResult updated.
        if (result.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            // Pending purchases are skipped, so nothing is granted until Play reports them as
            // bought.
            if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) continue
            // Acknowledging runs asynchronously, and its answer only lands in lastResult. The
            // subscription is saved without waiting for it.
            if (!purchase.isAcknowledged) {
                val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                billingClient.acknowledgePurchase(params) { lastResult = it }
            }
            val app = getApplication<Application>()
            // Every bought purchase rewrites the same two keys. With several purchases, the first
            // product id of the last one is kept.
            PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putBoolean(app.getString(R.string.PREF_IS_SUBSCRIBED), true)
                .putString(app.getString(R.string.PREF_PURCHASE_KEY), purchase.skus.firstOrNull())
                .apply()
            // Raised after the preferences edit is queued, so a screen that closes on this flag
            // finds the flag already readable.
            subscribed.value = true
        }
    }

    override fun onCleared() {
        // Closes the connection when the owning screen's view model is cleared. The client is not
        // used again afterwards.
        billingClient.endConnection()
    }
}
