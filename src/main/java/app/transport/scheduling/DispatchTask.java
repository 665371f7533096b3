/*
 * Packs one of three deferred jobs into a single Runnable: handing a transport event to its
 * registered backend, or showing a loaded native ad inside a container view using either the
 * Facebook SDK or the Google ad types. Each constructor fixes kind and stores its four arguments
 * in the untyped fields first through fourth. run() switches on kind and casts those fields back
 * to the types that constructor took. TransportScheduler.schedule builds the kind-0 task and
 * passes it to its executor.
 */
package app.transport.scheduling;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;

import java.util.ArrayList;

import pb.AdUtils;

import photo.translate.language.translator.cameratranslation.R;

import i6.Analytics;

import c4.Checks;

import s4.Callback;

import s5.AdModel;

import ub.ArrayAsCollection;

import v4.EventInternal;
import v4.TransportRequest;

import w4.TransportBackend;

public final class DispatchTask implements Runnable {
    // Selects which of the three captured tasks run() performs.
    public final int kind;
    /**
     * Holds the first constructor argument, and its type depends on kind, so it may only be cast
     * to the matching constructor's parameter type; second through fourth follow the same rule.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 0: event dispatch, reporting its outcome through the callback.
     */
    public DispatchTask(TransportScheduler scheduler, TransportRequest request, Callback callback, EventInternal eventInternal) {
        kind = 0;
        this.first = scheduler;
        this.second = request;
        this.third = callback;
        this.fourth = eventInternal;
    }

    /**
     * Kind 1: shows an AdModel ad in the given a_2 layout.
     */
    public DispatchTask(FrameLayout adContainer, AdModel ad, com.google.android.gms.ads.nativead.a_2 nativeAdLayout, Context context) {
        kind = 1;
        this.first = adContainer;
        this.second = ad;
        this.third = nativeAdLayout;
        this.fourth = context;
    }

    /**
     * Kind 2: shows a Facebook NativeAd in the given NativeAdLayout.
     */
    public DispatchTask(FrameLayout adContainer, NativeAd fbAd, NativeAdLayout nativeAdLayout, Context context) {
        kind = 2;
        this.first = adContainer;
        this.second = fbAd;
        this.third = nativeAdLayout;
        this.fourth = context;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 change views, so those tasks must run on the Android main thread. Any kind
        // other than 1 or 2 falls to the default dispatch branch.
        switch (kind) {
            case 2: {
                final FrameLayout adContainer = (FrameLayout) this.first;
                NativeAd fbAd = (NativeAd) this.second;
                NativeAdLayout nativeAdLayout = (NativeAdLayout) this.third;
                Context context = (Context) this.fourth;
                Checks.checkNotNullParameter(nativeAdLayout, "$adLayout");
                Checks.checkNotNullParameter(context, "$this_loadNativeFB");
                Log.e("NATIVE_FB", "2");
                // Clears the container first, so a repeated load replaces the old ad instead of
                // stacking on top of it.
                adContainer.removeAllViews();
                Checks.checkNotNullParameter(fbAd, "<this>");
                // Detaches the ad from any views it was registered with earlier, before it is
                // registered with this layout below.
                fbAd.unregisterView();
                LinearLayout adChoicesContainer = nativeAdLayout.findViewById(R.ViewIds.ad_choices_container);
                Checks.checkNotNullExpressionValue(adChoicesContainer, "adView.ad_choices_container");
                // The AdChoices icon goes in at index 0, ahead of any children the container
                // already has.
                AdOptionsView adChoicesView = new AdOptionsView(nativeAdLayout.getContext(), fbAd, nativeAdLayout);
                adChoicesView.setSingleIcon(true);
                adChoicesContainer.addView(adChoicesView, 0);
                // One layout serves both ad sources: the Facebook views (ad_icon_fb, ad_media_fb)
                // are shown and the Google ones (ad_icon, ad_media) hidden. Each view is touched
                // only if findViewById found it.
                MediaView fbCircleImage = (MediaView) nativeAdLayout.findViewById(R.ViewIds.ad_icon_fb);
                if (fbCircleImage != null) {
                    fbCircleImage.setVisibility(View.VISIBLE);
                } else {
                    fbCircleImage = null;
                }
                TextView adHeadline = nativeAdLayout.findViewById(R.ViewIds.ad_headline);
                Checks.checkNotNullExpressionValue(adHeadline, "adView.ad_headline");
                ImageView imgIcon = (ImageView) nativeAdLayout.findViewById(R.ViewIds.ad_icon);
                if (imgIcon != null) {
                    imgIcon.setVisibility(View.GONE);
                }
                MediaView fbMedia = (MediaView) nativeAdLayout.findViewById(R.ViewIds.ad_media_fb);
                if (fbMedia != null) {
                    fbMedia.setVisibility(View.VISIBLE);
                } else {
                    fbMedia = null;
                }
                FrameLayout media = (com.google.android.gms.ads.nativead.MediaView) nativeAdLayout.findViewById(R.ViewIds.ad_media);
                if (media != null) {
                    media.setVisibility(View.GONE);
                }
                Button adCallToAction = (AppCompatButton) nativeAdLayout.findViewById(R.ViewIds.ad_call_to_action);
                adHeadline.setText(fbAd.getAdvertiserName());
                TextView adBody = (TextView) nativeAdLayout.findViewById(R.ViewIds.ad_body);
                if (adBody != null) {
                    adBody.setText(fbAd.getAdBodyText());
                }
                // With no call to action, the button becomes INVISIBLE rather than GONE, so it
                // keeps its space in the layout. Its text is still set.
                adCallToAction.setVisibility(fbAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                adCallToAction.setText(fbAd.getAdCallToAction());
                // Only the headline and the button are clickable; the media and icon views are
                // passed separately in the next call.
                ArrayList<View> clickableViews = new ArrayList<>(new ArrayAsCollection(
                        new View[]{adHeadline, adCallToAction}, true
                ));
                // fbMedia and fbCircleImage are null here when the layout lacks those view ids.
                fbAd.registerViewForInteraction(
                        nativeAdLayout, fbMedia, fbCircleImage, clickableViews
                );
                // The layout is attached only after it has been filled and registered. The
                // container is then shown and an impression event is logged.
                adContainer.addView(nativeAdLayout);
                adContainer.setVisibility(View.VISIBLE);
                Analytics.logEvent(context, "ad_impr_native_FB");
                break;
            }
            case 1: {
                final FrameLayout adContainer = (FrameLayout) this.first;
                AdModel ad = (AdModel) this.second;
                com.google.android.gms.ads.nativead.a_2 nativeAdLayout = (com.google.android.gms.ads.nativead.a_2) this.third;
                Context context = (Context) this.fourth;
                Checks.checkNotNullParameter(ad, "$ad");
                Checks.checkNotNullParameter(nativeAdLayout, "$adLayout");
                Checks.checkNotNullParameter(context, "$this_loadNativeAM");
                adContainer.removeAllViews();
                // The layout is filled before it is attached, the same order as in the Facebook
                // branch.
                AdUtils.populateNativeAdView(ad, nativeAdLayout);
                adContainer.addView(nativeAdLayout);
                adContainer.setVisibility(View.VISIBLE);
                Analytics.logEvent(context, "ad_impr_native_AM");
                break;
            }
            default:
                try {
                    TransportScheduler scheduler = (TransportScheduler) this.first;
                    TransportRequest request = (TransportRequest) this.second;
                    Callback callback = (Callback) this.third;
                    EventInternal event = (EventInternal) this.fourth;
                    // A backend name with no registered backend is not thrown. It is reported to
                    // the callback as an IllegalArgumentException, so the caller of schedule()
                    // learns of it only asynchronously.
                    TransportBackend backend = scheduler.backends.get(request.getBackendName());
                    if (backend == null) {
                        String message =
                                String.format("Transport backend '%s' is not registered", request.getBackendName());
                        TransportScheduler.logger.warning(message);
                        callback.onComplete(new IllegalArgumentException(message));
                    } else {
                        // The event returned by decorate, not the original, is what the guarded
                        // task receives.
                        final EventInternal eventInternal = backend.decorate(event);
                        // The event is handed to a GuardedEventTask inside the guard's critical
                        // section. onComplete(null) follows only if that call returns without
                        // throwing.
                        scheduler.guard.runCriticalSection(
                                new GuardedEventTask(
                                        scheduler,
                                        request,
                                        eventInternal
                                )
                        );
                        callback.onComplete(null);
                    }
                } catch (Exception e) {
                    TransportScheduler.logger.warning("Error scheduling event " + e.getMessage());
                    ((Callback) this.third).onComplete(e);
                }
        }
    }
}
