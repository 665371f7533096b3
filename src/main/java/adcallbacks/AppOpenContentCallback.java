package adcallbacks;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.smart.lines.adsmanager.AppOpenAdManager;

/**
 * Once the app-open ad is gone (dismissed or failed to show), the manager drops it, tells the
 * listener and loads the next one.
 */
public final class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager manager;
    public final ShowCompleteListener listener;
    public final Activity activity;

    public AppOpenContentCallback(AppOpenAdManager manager, ShowCompleteListener listener, Activity activity) {
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    /**
     * Dismissal and failure to show end the same way.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        done();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        done();
    }

    /**
     * The manager is cleared and marked idle before the listener runs, so the listener already
     * sees no ad showing. The next ad is loaded only after that.
     */
    private void done() {
        manager.appOpenAd = null;
        manager.isShowingAd = false;
        listener.onShowAdComplete();
        manager.loadAd(activity);
    }
}
