/*
 * Two steps that must run in order. loadNativeAd builds the view and registers its asset views by
 * id, then bindNativeAd writes the ad's texts into those views and attaches the ad.
 */
package adutils;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import photo.translate.language.translator.cameratranslation.R;

/**
 * Inflates a native ad layout (a NativeAdView holding the headline, body and call-to-action views)
 * and fills it from a loaded ad.
 */
public final class NativeAdUtils {
    public static NativeAdView loadNativeAd(Context context, int layoutId) {
        // Inflated with no parent, so the root's layout parameters are left to whoever adds the
        // view.
        NativeAdView adView = (NativeAdView) LayoutInflater.from(context).inflate(layoutId, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        return adView;
    }

    public static void bindNativeAd(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Only the body may be missing from a layout; the headline and call-to-action views are
        // cast without a check.
        if (adView.getBodyView() != null) {
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        // The ad is attached after the texts are set, so the registered asset views already show
        // its content.
        adView.setNativeAd(nativeAd);
    }
}
