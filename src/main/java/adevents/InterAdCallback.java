/*
 * One object is both the full-screen callback and the reward listener of the rewarded ad shown
 * over the subscription screen. Earning the reward writes an expiry time into the default shared
 * preferences, and dismissing the ad hands control back to the activity.
 */
package adevents;

import android.preference.PreferenceManager;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import photo.translate.language.translator.cameratranslation.R;
import photo.translate.language.translator.cameratranslation.subscriptions.SubscriptionAutoDetectActivity;

/**
 * The paywall's rewarded ad: a watched ad removes ads for the remotely set number of days, and the
 * paywall closes once the ad is dismissed.
 */
public final class InterAdCallback extends FullScreenContentCallback implements OnUserEarnedRewardListener {
    public final SubscriptionAutoDetectActivity activity;

    public InterAdCallback(SubscriptionAutoDetectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Example: 3 days adds 3 × 86,400,000 = 259,200,000 ms to the current time. The product
        // stays a long because days is a long.
        long days = FirebaseRemoteConfig.getInstance().getLong("remove_ads_for_days");
        // apply writes in the background, so the dismissal that follows does not wait on disk.
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putLong(activity.getString(R.string.reward_expiry_period), System.currentTimeMillis() + days * 24 * 60 * 60 * 1000)
                .apply();
    }

    /**
     * Runs when the ad closes, whether or not the reward was earned.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        activity.finishIfFromSource();
    }
}
