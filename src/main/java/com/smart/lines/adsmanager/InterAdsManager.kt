/*
 * Loads an interstitial by walking the placement's network list. loadInterstitialAd checks the
 * premium and remote gates, builds the ordered list and one InterAdPair, and hands them to
 * loadFrom. loadFrom tries each network in turn, recursing on the rest after a failure or a
 * missing unit ID. The pair goes to onLoaded once a network fills it. Its dismissed hook runs
 * onDismissed and may start a fresh load, which reports through onLoaded again.
 */
@file:JvmName("InterAdsManagerKt")

package com.smart.lines.adsmanager

import android.content.Context
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * Loads an interstitial for the placement from its networks in priority order, falling back to the
 * next network on a failure. Nothing is loaded for premium users or when the remote flag is off.
 */
fun Context.loadInterstitialAd(
    adUnit: ADUnitType,
    reloadOnDismiss: Boolean,
    onLoaded: (InterAdPair) -> Unit,
    onDismissed: () -> Unit,
    onFailed: () -> Unit,
    remoteConfigKey: String?
) {
    // A null key skips the remote check, so only premium access can block the load.
    if (hasPremiumAccess() || (remoteConfigKey != null && !isEnabledRemotely(remoteConfigKey))) {
        onFailed()
        return
    }
    // For example, FACEBOOK_ADMOB tries Facebook first and falls back to AdMob only if Facebook
    // errors or has no unit ID.
    val networks = when (adUnit.priority) {
        AdsPriority.ADMOB -> listOf(AdsPriority.ADMOB)
        AdsPriority.FACEBOOK -> listOf(AdsPriority.FACEBOOK)
        AdsPriority.ADMOB_FACEBOOK -> listOf(AdsPriority.ADMOB, AdsPriority.FACEBOOK)
        AdsPriority.FACEBOOK_ADMOB -> listOf(AdsPriority.FACEBOOK, AdsPriority.ADMOB)
    }
    val pair = InterAdPair()
    // A reload happens if either the placement or the show asked for it. With reloadOnDismiss
    // false, showAd(activity, true) still reloads, while a Facebook dismissal passes false and so
    // does not.
    pair.dismissed = { reloadAd ->
        onDismissed()
        if (reloadOnDismiss || reloadAd) loadInterstitialAd(adUnit, reloadOnDismiss, onLoaded, onDismissed, onFailed, remoteConfigKey)
    }
    loadFrom(networks, adUnit, pair, onLoaded, onFailed)
}

private fun Context.loadFrom(
    networks: List<AdsPriority>,
    adUnit: ADUnitType,
    pair: InterAdPair,
    onLoaded: (InterAdPair) -> Unit,
    onFailed: () -> Unit
) {
    // An empty list is reached once every network has failed or been skipped, and it ends in a
    // single onFailed.
    val network = networks.firstOrNull() ?: return onFailed()
    val next = { loadFrom(networks.drop(1), adUnit, pair, onLoaded, onFailed) }
    val unitId = (if (network == AdsPriority.ADMOB) adUnit.adUnitIDAM else adUnit.adUnitIDFB) ?: return next()
    if (network == AdsPriority.ADMOB) {
        InterstitialAd.load(this, getString(unitId), AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                pair.interAM = ad
                onLoaded(pair)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = next()
        })
    } else {
        val ad = com.facebook.ads.InterstitialAd(this, getString(unitId))
        ad.setAdListener(object : InterstitialAdListener {
            override fun onError(ad: Ad, adError: AdError) = next()
            override fun onAdLoaded(loaded: Ad) {
                pair.interFB = ad
                onLoaded(pair)
            }
            override fun onInterstitialDisplayed(ad: Ad) {}
            override fun onInterstitialDismissed(ad: Ad) {
                pair.dismissed?.invoke(false)
            }
        })
        ad.loadAd()
    }
}
