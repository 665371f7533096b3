package com.smart.lines.adsmanager

import android.app.Activity
import androidx.annotation.Keep
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A loaded interstitial from one of the networks; showing it once uses it up, and a dismissal
 * loads the next one when the placement asked for reloading.
 */
@Keep
data class InterAdPair(
    var interAM: InterstitialAd? = null,
    var interFB: com.facebook.ads.InterstitialAd? = null
) {
    /** Called on dismissal with the show's reload flag. */
    var dismissed: ((Boolean) -> Unit)? = null

    val isLoaded get() = interAM != null || interFB?.isAdLoaded == true

    fun showAd(activity: Activity, reloadAd: Boolean) {
        val am = interAM
        if (am != null) {
            am.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    dismissed?.invoke(reloadAd)
                }
            })
            interAM = null
            am.show(activity)
        } else if (interFB?.isAdLoaded == true) {
            interFB?.show()
            interFB = null
        }
    }
}
