/* Stand-in for the AdMob SDK: see MobileAds in stubs/. A banner's size (only named as a type here). */
package com.google.android.gms.ads;

public final class AdSize {
}
