package com.smart.lines.adsmanager;

import androidx.annotation.Keep;

import adsdk.BannerSize;

@Keep
public interface BannerADUnit extends ADUnitType {

    /**
     * The banner size used for the AdMob unit.
     */
    BannerSize getAdSizeAM();

    void setAdSizeAM(BannerSize adSize);

}
