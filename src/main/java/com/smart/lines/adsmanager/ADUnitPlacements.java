/*
 * Defines the app's ad placements, each holding an AdMob and a Facebook unit resource ID, a media
 * aspect ratio, an AdChoices placement and a network priority. The entries are built through the
 * bitmask constructor, so most values come from its defaults. The fields are not final and have
 * public setters, so changing a placement changes that single constant for every caller in the
 * process.
 */
package com.smart.lines.adsmanager;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import photo.translate.language.translator.cameratranslation.R;

@Keep
public enum ADUnitPlacements implements ADUnitType {

    /**
     * The mask 30 is 2+4+8+16, so the Facebook ID stays null, the ratio becomes 2, the AdChoices
     * placement becomes 1 and the null priority becomes ADMOB.
     */
    SPLASH_AOA(R.string.app_open_splash_am, null, 0, 0, null, 30, null),

    /**
     * The mask 12 is 4+8, so only the ratio (2) and the AdChoices placement (1) take defaults, and
     * both IDs and the priority are kept as given.
     */
    MM_HOME_NATIVE_AD(R.string.mm_native_am, R.string.mm_native_fb, 0, 0, AdsPriority.ADMOB_FACEBOOK, 12, null),

    /**
     * The mask 14 is 2+4+8, which forces the Facebook ID to null and sets the ratio to 2 and the
     * AdChoices placement to 1.
     */
    MM_TRANSLATION_NATIVE_AD(R.string.translation_native_am, null, 0, 0, AdsPriority.ADMOB, 14, null),

    SPLASH_INTER_AD(R.string.splash_inter_am, R.string.splash_inter_fb, 0, 0, AdsPriority.FACEBOOK, 12, null),

    CAMERA_INTER_AD(R.string.camera_inter_am, R.string.camera_inter_fb, 0, 0, AdsPriority.ADMOB_FACEBOOK, 12, null),

    AUTO_INTER_AD(R.string.auto_inter_am, R.string.auto_inter_fb, 0, 0, AdsPriority.FACEBOOK_ADMOB, 12, null),

    TRANSLATE_INTER_AD(R.string.translate_inter_am, null, 0, 0, AdsPriority.ADMOB, 14, null),

    REWARDED_INTER_1(R.string.rewarded_inter_am_1, null, 0, 0, AdsPriority.ADMOB, 14, null);

    /**
     * The IDs are boxed so that null can stand for a network with no unit, as every AdMob-only
     * entry passes.
     */
    private Integer adUnitIDAM;
    private Integer adUnitIDFB;
    private int mediaAspectRatio;
    private int adChoicesPlacement;
    private AdsPriority priority;

    /**
     * Stores the values exactly as given; the bitmask constructor resolves its defaults first and
     * then delegates here.
     */
    ADUnitPlacements(Integer adUnitIDAM, Integer adUnitIDFB, int mediaAspectRatio, int adChoicesPlacement, AdsPriority priority) {
        this.adUnitIDAM = adUnitIDAM;
        this.adUnitIDFB = adUnitIDFB;
        this.mediaAspectRatio = mediaAspectRatio;
        this.adChoicesPlacement = adChoicesPlacement;
        this.priority = priority;
    }

    @Override
    public int getAdChoicesPlacement() {
        return adChoicesPlacement;
    }

    @Override
    public Integer getAdUnitIDAM() {
        return adUnitIDAM;
    }

    @Override
    public Integer getAdUnitIDFB() {
        return adUnitIDFB;
    }

    @Override
    public int getMediaAspectRatio() {
        return mediaAspectRatio;
    }

    @Override
    public AdsPriority getPriority() {
        return priority;
    }


    // Each set bit of i replaces the matching argument with its default value.
    ADUnitPlacements(Integer adUnitIDAM, Integer adUnitIDFB, int mediaAspectRatio, int adChoicesPlacement, AdsPriority priority, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? null : adUnitIDAM, (i & 2) != 0 ? null : adUnitIDFB, (i & 4) != 0 ? 2 : mediaAspectRatio, (i & 8) != 0 ? 1 : adChoicesPlacement, (i & 16) != 0 ? AdsPriority.ADMOB : priority);
    }

    @Override
    public void setAdChoicesPlacement(int i) {
        adChoicesPlacement = i;
    }

    @Override
    public void setAdUnitIDAM(Integer num) {
        adUnitIDAM = num;
    }

    @Override
    public void setAdUnitIDFB(Integer num) {
        adUnitIDFB = num;
    }

    @Override
    public void setMediaAspectRatio(int i) {
        mediaAspectRatio = i;
    }

    @Override
    public void setPriority(AdsPriority adsPriority) {
        // Unlike the other setters, this one rejects null with an exception, so priority stays
        // non-null.
        Intrinsics.checkNotNullParameter(adsPriority, "<set-?>");
        priority = adsPriority;
    }
}
