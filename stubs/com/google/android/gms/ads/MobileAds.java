/*
 * Stand-in for the AdMob SDK (an ad service, not rebuilt here): it initialises nothing, and every
 * ad load reports no fill.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
