/*
 * Holds one native ad and renders it into a container. populate gets a view from NativeAdUtils,
 * then binds the held ad to it on the UI thread.
 */
package com.smart.lines.adsmanager

import adutils.NativeAdUtils
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.Keep
import com.google.android.gms.ads.nativead.NativeAdView
import extensions.isBlocked
import com.google.android.gms.ads.nativead.NativeAd

@Keep
@Suppress("all")
data class NativeAdPair(
    var nativeAM: NativeAd? = null
) {

    val isLoaded get() = nativeAM != null


    fun populate(
        ctx: Context,
        adUnitId: Int,
        adContainer: FrameLayout?
    ) {

        // A blocked context gets no ad, and the container is left as it was.
        if (ctx.isBlocked()) return

        if (nativeAM != null) {
            val adView: NativeAdView? = NativeAdUtils.loadNativeAd(ctx, adUnitId)
            if (adView != null && adContainer != null) {
                // The swap runs later from the container's message queue, and nativeAM is read
                // again there, so it must still be non-null then.
                adContainer.post {
                    adContainer.removeAllViews()
                    NativeAdUtils.bindNativeAd(nativeAM!!, adView)
                    adContainer.addView(adView)
                    adContainer.visibility = View.VISIBLE
                }
            }
        }
    }


}
