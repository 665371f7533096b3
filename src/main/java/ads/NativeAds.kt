/*
 * Checks three conditions, then makes one AdLoader request. A loaded ad fills adFrame through
 * NativeAdPair and is then passed on, a failed load hides the frame and reports it, and
 * impressions are forwarded. All three callbacks are optional, and adFrame may be null, in which
 * case only the callbacks react.
 */
package ads

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import com.smart.lines.adsmanager.ADUnitType
import com.smart.lines.adsmanager.NativeAdPair
import com.smart.lines.adsmanager.hasPremiumAccess
import com.smart.lines.adsmanager.isEnabledRemotely

/**
 * Loads the translation screen's native ad into adFrame with the given layout. The frame stays
 * hidden for premium users, when the remote flag is off, and when no ad fills.
 */
fun loadTranslationNativeAd(
    activity: Activity,
    adFrame: FrameLayout?,
    layoutId: Int,
    adUnit: ADUnitType,
    remoteConfigKey: String,
    onLoaded: ((NativeAd) -> Unit)?,
    onFailed: (() -> Unit)?,
    onImpression: (() -> Unit)?
) {
    val unitId = adUnit.adUnitIDAM
    // A unit type with no ad-unit id resource is handled like a premium user or a remote flag that
    // is off: nothing is requested.
    if (unitId == null || activity.hasPremiumAccess() || !isEnabledRemotely(remoteConfigKey)) {
        adFrame?.visibility = View.GONE
        onFailed?.invoke()
        return
    }
    // The unit id is a string resource id, resolved here to the actual id string.
    AdLoader.Builder(activity, activity.getString(unitId))
        .forNativeAd { ad ->
            NativeAdPair(ad).populate(activity, layoutId, adFrame)
            // onLoaded runs after the frame is filled, so the caller gets an ad that is already on
            // screen.
            onLoaded?.invoke(ad)
        }
        .withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                adFrame?.visibility = View.GONE
                onFailed?.invoke()
            }

            override fun onAdImpression() {
                onImpression?.invoke()
            }
        })
        .build()
        .loadAd(AdRequest.Builder().build())
}
