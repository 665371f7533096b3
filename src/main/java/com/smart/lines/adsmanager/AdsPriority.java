/*
 * The network choices a placement's priority can take; the enum's defaulting constructor uses
 * ADMOB.
 */
package com.smart.lines.adsmanager;

import androidx.annotation.Keep;

@Keep
public enum AdsPriority {
    ADMOB, FACEBOOK, ADMOB_FACEBOOK, FACEBOOK_ADMOB
}
