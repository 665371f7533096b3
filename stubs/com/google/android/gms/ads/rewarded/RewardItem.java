/* Stand-in for the AdMob SDK: see MobileAds in stubs/. */
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
    int getAmount();

    String getType();
}
