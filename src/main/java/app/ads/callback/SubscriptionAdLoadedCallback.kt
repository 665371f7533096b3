/*
 * Runs as a no-argument callback when an ad has loaded for the subscription screen. It hides the
 * progress view. Unless the activity has marked a timeout, it shows the app's extra interstitial
 * pair with an InterAdCallback bound to that activity. If no pair is held, it shows a toast and
 * navigates back.
 */
package app.ads.callback

import adevents.InterAdCallback
import android.view.View
import android.widget.Toast
import com.smart.lines.adsmanager.InterAdPair
import timber.log.Timber
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity

class SubscriptionAdLoadedCallback(val activity: SubscriptionAutoDetectActivity) : () -> Unit {

    override fun invoke() {
        val subscriptionActivity = this.activity
        val sourceScreen = SubscriptionAutoDetectActivity.sourceScreen
        Timber.d("Loaded rewarded  " )
        subscriptionActivity.findViewById<View>(R.id.subs_progress).visibility = View.GONE
        // A load that finishes after the timeout only hides the spinner; no ad is shown and the
        // screen stays put.
        if (!subscriptionActivity.timedOut) {
            val ads: InterAdPair? = (subscriptionActivity.application as AppDelegate).extraInterAdPair
            if (ads!=null){

                ads.showAd(subscriptionActivity,false, InterAdCallback(subscriptionActivity))


            }else{
                Toast.makeText(subscriptionActivity,"Ad not Found",Toast.LENGTH_SHORT).show()
                subscriptionActivity.onBackPressed()
            }
        }
    }
}
