package extensions

import android.content.Context
import com.smart.lines.adsmanager.hasPremiumAccess

/** Ads are blocked for users with premium access (subscribed, or within a rewarded ad-free period). */
fun Context.isBlocked(): Boolean = hasPremiumAccess()
