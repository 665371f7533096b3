/*
 * Decides feature access from local state: premium access comes from a stored subscription flag or
 * an unexpired reward timestamp, connectivity comes from the active network's validation, and
 * remote flags come from Firebase Remote Config.
 */
@file:JvmName("ADUnitTypeKt")

package com.smart.lines.adsmanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.preference.PreferenceManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import photo.translate.language.translator.cameratranslation.R

fun Context.hasPremiumAccess(): Boolean {
  val subscribedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
  val subscribedKey = getString(R.string.PREF_IS_SUBSCRIBED)
  // A stored non-boolean value under this key makes getBoolean throw, and that case counts as not
  // subscribed.
  val isSubscribed = try {
    subscribedPreferences.getBoolean(subscribedKey, false)
  } catch (e: Throwable) {
    false
  }
  // Reached only when not subscribed; a missing expiry reads as 0 and is always in the past, so it
  // is rewritten to -1 and access is denied.
  return isSubscribed || run {
    val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
    val rewardExpiry = sharedPreferences.getLong(getString(R.string.reward_expiry_period), 0L)
    val systemCurr = System.currentTimeMillis()
    if (rewardExpiry <= systemCurr) {
      // Reward period is over: mark it as expired
      sharedPreferences.edit().putLong(getString(R.string.reward_expiry_period), -1L).apply()
      return@run false
    } else true
  }
}

fun Context.isInternetAvailable(): Boolean {
  var result = false
  try {
    val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    cm.run {
      getNetworkCapabilities(activeNetwork)?.run {
        // Stays false when there is no active network; it is true only once the system has
        // validated internet access.
        result = hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
      }
    }
  } catch (e: Exception) {
    e.printStackTrace()
  }
  return result
}

fun isEnabledRemotely(featureName: String): Boolean {
  val remote = FirebaseRemoteConfig.getInstance().getBoolean(featureName)
  return remote
}
