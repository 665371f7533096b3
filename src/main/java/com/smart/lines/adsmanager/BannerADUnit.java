/*
 * A placement configuration that also carries a replaceable AdMob banner size.
 */
package com.smart.lines.adsmanager;

import androidx.annotation.Keep;

import com.google.android.gms.ads.AdSize;

@Keep
public interface BannerADUnit extends ADUnitType {

    AdSize getAdSizeAM();

    void setAdSizeAM(AdSize adSize);

}
