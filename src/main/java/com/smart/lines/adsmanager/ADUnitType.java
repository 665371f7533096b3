/*
 * Gives read and write access to the settings of one ad placement: nullable unit IDs per network,
 * media ratio, AdChoices placement and priority.
 */
package com.smart.lines.adsmanager;

import androidx.annotation.Keep;

@Keep
public interface ADUnitType {
    int getAdChoicesPlacement();

    Integer getAdUnitIDAM();

    Integer getAdUnitIDFB();

    int getMediaAspectRatio();

    AdsPriority getPriority();

    void setAdChoicesPlacement(int i);

    void setAdUnitIDAM(Integer num);

    void setAdUnitIDFB(Integer num);

    void setMediaAspectRatio(int i);

    void setPriority(AdsPriority adsPriority);
}
