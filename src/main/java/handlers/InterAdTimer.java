package handlers;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.smart.lines.adsmanager.InterAdPair;

import photo.translate.language.translator.cameratranslation.AppDelegate;
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.ShowInterAdActivity;

/**
 * The interstitial holder's wait: when it ends with the holder in front, the app's loaded
 * interstitial (the translate placement's) shows over the holder, which closes once the ad is
 * gone; with none loaded (or that one already shown) the holder closes at once.
 */
public final class InterAdTimer extends CountDownTimer {
    public final ShowInterAdActivity activity;

    public InterAdTimer(ShowInterAdActivity activity) {
        // Waits 1.5 s before trying the ad; the 500 ms ticks are unused.
        super(1500L, 500L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // When the holder is not in front, the timer ends without showing the ad or closing the
        // holder.
        if (!activity.isResumed) {
            return;
        }
        InterAdPair ad = ((AppDelegate) activity.getApplication()).translateInterAdPair;
        // A pair with no ad left has already been shown and cleared.
        if (ad == null || (ad.getInterAM() == null && ad.getInterFB() == null && ad.getRewardedAM() == null)) {
            activity.finish();
            return;
        }
        // Set before showing, so the holder knows an ad is on its way.
        activity.adLoaded = true;
        // reloadAd is true, so a dismissal loads the next translate interstitial.
        ad.showAd(activity, true, new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                activity.finish();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
                activity.finish();
            }
        });
    }
}
