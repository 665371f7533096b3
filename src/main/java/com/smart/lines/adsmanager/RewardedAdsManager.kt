/*
 * Loads an AdMob rewarded interstitial for the placement once the unit ID, premium and remote
 * checks pass. Only after a successful load does it wrap the ad in a new InterAdPair. That pair's
 * dismissed hook runs onDismissed and, when either the placement or the show asked, starts the
 * same load again.
 */
@file:JvmName("RewardedAdsManagerKt")

package com.smart.lines.adsmanager

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback

/**
 * Loads a rewarded interstitial (AdMob only) for the placement. Nothing is loaded for premium users
 * or when the remote flag is off; a failure calls onFailed.
 */
fun Context.loadRewardedInterstitialAd(
    adUnit: ADUnitType,
    reloadOnDismiss: Boolean,
    onLoaded: (InterAdPair) -> Unit,
    onDismissed: () -> Unit,
    onFailed: () -> Unit,
    remoteConfigKey: String?
) {
    val unitId = adUnit.adUnitIDAM
    // A placement without an AdMob unit ID cannot load here, so it fails at once like a blocked
    // one.
    if (unitId == null || hasPremiumAccess() || (remoteConfigKey != null && !isEnabledRemotely(remoteConfigKey))) {
        onFailed()
        return
    }
    RewardedInterstitialAd.load(this, getString(unitId), AdRequest.Builder().build(), object : RewardedInterstitialAdLoadCallback() {
        override fun onAdLoaded(ad: RewardedInterstitialAd) {
            val pair = InterAdPair(rewardedAM = ad)
            pair.dismissed = { reloadAd ->
                onDismissed()
                if (reloadOnDismiss || reloadAd) loadRewardedInterstitialAd(adUnit, reloadOnDismiss, onLoaded, onDismissed, onFailed, remoteConfigKey)
            }
            onLoaded(pair)
        }

        override fun onAdFailedToLoad(error: LoadAdError) = onFailed()
    })
}
