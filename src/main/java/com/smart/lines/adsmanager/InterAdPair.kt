package com.smart.lines.adsmanager

import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd

/**
 * A loaded interstitial from one of the networks; showing it once uses it up, and a dismissal
 * loads the next one when the placement asked for reloading.
 */
@Keep
data class InterAdPair(
    var interAM: InterstitialAd? = null,
    var interFB: com.facebook.ads.InterstitialAd? = null,
    var rewardedAM: RewardedInterstitialAd? = null
) {
    /** Called on dismissal with the show's reload flag. */
    var dismissed: ((Boolean) -> Unit)? = null

    /**
     * Shows the loaded ad; the callback also hears the ad's events, and the reward where it is an
     * OnUserEarnedRewardListener.
     */
    @JvmOverloads
    fun showAd(activity: Activity, reloadAd: Boolean, callback: FullScreenContentCallback? = null) {
        // Wraps the caller's callback so a dismissal also reaches dismissed, which may load the
        // next ad.
        val content = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                callback?.onAdDismissedFullScreenContent()
                dismissed?.invoke(reloadAd)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                callback?.onAdFailedToShowFullScreenContent(error)
            }
        }
        // Local copies, because the fields are cleared before show and may be reassigned
        // meanwhile.
        val am = interAM
        val rewarded = rewardedAM
        if (am != null) {
            am.setFullScreenContentCallback(content)
            // Cleared before show, so a second call cannot show the same ad again.
            interAM = null
            am.show(activity)
        } else if (rewarded != null) {
            rewarded.setFullScreenContentCallback(content)
            rewardedAM = null
            // show needs a reward listener; when the callback is not one, an empty listener stands
            // in.
            rewarded.show(activity, callback as? OnUserEarnedRewardListener ?: OnUserEarnedRewardListener { })
        } else if (interFB?.isAdLoaded == true) {
            interFB?.show()
            interFB = null
        }
    }
}
