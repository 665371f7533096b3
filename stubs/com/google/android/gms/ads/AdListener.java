/* Stand-in for the AdMob SDK: see MobileAds in stubs/. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }
}
