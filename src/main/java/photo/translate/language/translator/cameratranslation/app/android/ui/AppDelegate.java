/*
 * Application subclass for process-wide setup. attachBaseContext starts the global Koin container
 * exactly once, before onCreate runs. onCreate configures Firebase Remote Config (settings, in-app
 * defaults, then a fetch-and-activate chain), resets the stored rating-dialog count, sets the
 * APPOPENADD preference and builds the app-open ad manager. The ad fields hold interstitial and
 * native ad managers and pairs that are shared across screens, and loadInterstitial requests an
 * interstitial with its load, failure and dismiss callbacks.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui;

import adsguard.AdsGuard;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.i0_2;

import appcallbacks.InterAdDismissHandler;
import appcallbacks.RemoteConfigSettingsInit;

import appdelegate.AppDelegateAction;
import appdelegate.InterAdLoadCallback;
import appdelegate.KoinStarter;

import appopenad.AppOpenAdManager;

import appopenconfig.AppOpenAdSettings;

import collectionutils.Maps;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.smart.lines.adsmanager.ADUnitPlacements;
import com.smart.lines.adsmanager.InterAdPair;
import com.smart.lines.adsmanager.InterAdsManagerKt;
import com.smart.lines.adsmanager.NativeAdPair;

import configcallbacks.ConfigCallbacks;

import exceptions.AppStateException;

import fetchsupport.FetchIfExpired;

import interadcallbacks.InterAdFailureCallback;

import interads.InterAdManager;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import koinglobal.KoinGlobalContext;

import koinsetup.KoinAppBuilder;

import kotlinbase.Failure;
import kotlinbase.LazyValue;
import kotlinbase.ValuePair;

import kotlinchecks.Checks;

import kotlinresult.ResultSupport;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.translate.language.translator.cameratranslation.R;

import remoteconfig.ActivateOnSuccess;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettingsBuilder;

import remoteconfigsettings.ConfigSettings;

import remoteconfigstore.ConfigContainer;
import remoteconfigstore.ConfigFetchHandler;
import remoteconfigstore.ConfigMetadata;

import remoteconfigtasks.SetConfigSettingsCallable;

import taskapi.ConfigTask;
import taskapi.ConfigTaskImpl;

import taskutils.TaskCalls;

public final class AppDelegate extends Application {
    /**
     * Holds a value computed on first access by AppDelegateAction.
     */
    public final LazyValue koinLazy = new LazyValue(new AppDelegateAction(this, 1));

    public InterAdManager interAdManager;
    public InterAdManager interAdManagerSecondary;
    public InterAdManager interAdManagerTertiary;
    public NativeAd nativeAdSecondary;
    public InterAdPair interAdPairSecondary;

    public InterAdPair interAdPair;
    public InterAdPair interAdPairTertiary;
    public InterAdPair interAdPairQuaternary;
    public NativeAdPair nativeAdPair;
    public NativeAd nativeAd;
    public boolean reloadOnClosed;
    public Boolean showAdsFlag = Boolean.FALSE;
    public final i0_2 appLifecycleObserver = new i0_2();

    public AppOpenAdManager appOpenAdLoader;

    /**
     * Uses its reloadOnClosed parameter; the field of the same name is not written here. A null
     * adUnit or reloadOnClosed fails the checks before any request is made, and every callback is
     * bound to this adUnit and interAdManager.
     */
    public final void loadInterstitial(final ADUnitPlacements adUnit, final Boolean reloadOnClosed, final InterAdManager interAdManager, final String placement) {
        Log.d("AdsDebug", "loadInter() called with adUnit: " + adUnit + ", reloadOnClosed: " + reloadOnClosed);
        AdsGuard.ensureReady();
        Checks.checkNotNull(adUnit);
        Checks.checkNotNull(reloadOnClosed);
        InterAdsManagerKt.loadInterstitialAd(this, adUnit, reloadOnClosed, new InterAdLoadCallback(adUnit, interAdManager, this), new InterAdFailureCallback(adUnit, null, this, 1), new InterAdDismissHandler(1, adUnit, interAdManager), placement);
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        KoinStarter koinStarter = new KoinStarter(this, 0);
        // Holding the global lock makes the check and the start atomic, so a second start in the
        // same process throws AppStateException instead of replacing the container.
        synchronized (KoinGlobalContext.lock) {
            KoinAppBuilder koinApp = new KoinAppBuilder();
            if (KoinGlobalContext.koin != null) {
                throw new AppStateException("A Koin Application has already been started", 7);
            } else {
                // The global reference is set before configure and start run, so the container is
                // already registered while modules load.
                KoinGlobalContext.koin = koinApp.koin;
                koinStarter.configure(koinApp);
                koinApp.start();
            }
        }
    }


    @Override
    public final void onCreate() {
        super.onCreate();
        Object instance;
        // If getInstance throws, the error becomes a Failure, remoteConfig becomes null, and every
        // Remote Config step below is skipped.
        try {
            instance = RemoteConfig.getInstance();
            Checks.checkResultNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        } catch (Throwable e) {
            instance = ResultSupport.createFailure(e);
        }

        ConfigTaskImpl activateTask = null;
        RemoteConfig remoteConfig = (RemoteConfig) (instance instanceof Failure ? null : instance);
        RemoteConfigSettingsInit settingsInit = new RemoteConfigSettingsInit(2);
        RemoteConfigSettingsBuilder settingsBuilder = new RemoteConfigSettingsBuilder();
        // The builder starts from the default minimum fetch interval before applyTo adjusts it.
        settingsBuilder.minimumFetchIntervalInSeconds = ConfigFetchHandler.defaultMinimumFetchInterval;
        settingsInit.applyTo(settingsBuilder);
        ConfigSettings settings = new ConfigSettings(settingsBuilder, 0);

        if (remoteConfig != null) {
            // The settings are applied asynchronously on Remote Config's executor.
            TaskCalls.call(new SetConfigSettingsCallable(3, remoteConfig, settings), remoteConfig.executor);
        }

        // The label lets the JSON failure path leave with break and still run the fetch, rating
        // and ad setup after it.
        defaults:
        {
            if (remoteConfig != null) {
                ValuePair[] defaultValues = new ValuePair[23];
                Boolean bool = Boolean.TRUE;
                defaultValues[0] = new ValuePair("load_app_open_ad", bool);
                defaultValues[1] = new ValuePair("show_language_native_ad", bool);
                defaultValues[2] = new ValuePair("show_offline_prem", Boolean.FALSE);
                defaultValues[3] = new ValuePair("show_splash_subs_screen", bool);
                defaultValues[4] = new ValuePair("show_main_native_ad", bool);
                defaultValues[5] = new ValuePair("show_conversation_native_ad", bool);
                defaultValues[6] = new ValuePair("show_translation_native_ad", bool);
                defaultValues[7] = new ValuePair("show_splash_inter_ad", bool);
                defaultValues[8] = new ValuePair("show_camera_inter_ad", bool);
                defaultValues[9] = new ValuePair("show_auto_inter_ad", bool);
                defaultValues[10] = new ValuePair("show_translate_inter_ad", bool);
                defaultValues[11] = new ValuePair("show_camera_subs_screen", bool);
                defaultValues[12] = new ValuePair("show_auto_subs_screen", bool);
                defaultValues[13] = new ValuePair("show_main_native_media", bool);
                defaultValues[14] = new ValuePair("show_onboarding_screen", Boolean.FALSE);
                defaultValues[15] = new ValuePair("restrict_src_text_to_lines", 20);
                defaultValues[16] = new ValuePair("cam_inter_priority", 4L);
                defaultValues[17] = new ValuePair("remove_ads_for_days", 1L);
                defaultValues[18] = new ValuePair("restrict_des_text_to_lines", 2000);
                defaultValues[19] = new ValuePair("showdelay", 20);
                defaultValues[20] = new ValuePair("main_native_banner_ad", 2);
                defaultValues[21] = new ValuePair("splash_subs_screen_b", bool);
                defaultValues[22] = new ValuePair("allow_download_without_subs", bool);

                Map map = Maps.mapOf(defaultValues);
                Map map2 = new HashMap();
                Set<Map.Entry> entries = map.entrySet();
                // Every default is stored as a string: a byte[] is decoded with the platform
                // charset and anything else goes through toString, e.g. Boolean.TRUE gives "true"
                // and 4L gives "4".
                for (Iterator it = entries.iterator(); it.hasNext(); ) {
                    Map.Entry entry = (Map.Entry) it.next();
                    byte[] bytes = entry.getValue() instanceof byte[] ? (byte[]) entry.getValue() : null;
                    if (bytes != null) {
                        map2.put(entry.getKey(), new String(bytes));
                    } else {
                        map2.put(entry.getKey(), entry.getValue().toString());
                    }
                }
                ConfigContainer container;
                try {
                    Object obj = ConfigContainer.defaultTimestamp;
                    JSONObject jsonObject = new JSONObject();
                    Date date = ConfigContainer.defaultTimestamp;
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject2 = new JSONObject();
                    JSONObject jsonObject3 = new JSONObject(map2);
                    // The container pairs the defaults with the default timestamp, an empty JSON
                    // array and an empty JSON object.
                    container = new ConfigContainer(jsonObject3, date, jsonArray, jsonObject2);
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    TaskCalls.forResult(null);
                    break defaults;
                }
                // The write to the defaults cache is asynchronous, and ConfigCallbacks(5) runs
                // only if it succeeds.
                remoteConfig.defaultsCache.put(container).onSuccessTask(new ConfigCallbacks(5));
            }
        }

        if (remoteConfig != null) {
            ConfigFetchHandler fetchHandler = remoteConfig.fetchHandler;
            ConfigMetadata metadata = fetchHandler.metadata;
            metadata.getClass();
            long defaultInterval = ConfigFetchHandler.defaultMinimumFetchInterval;
            // Uses the interval saved in Remote Config metadata, or the default when none has been
            // saved.
            long minimumFetchInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", defaultInterval);
            ConfigTask cachedTask = fetchHandler.fetchedConfigsCache.get();
            FetchIfExpired fetchIfOlder = new FetchIfExpired(fetchHandler, minimumFetchInterval, 3);
            // The chain waits for the cached fetched configs; FetchIfExpired then decides on the
            // fetch handler's executor whether the interval allows a new fetch.
            ConfigTaskImpl fetchTask = cachedTask.continueWithTask(fetchHandler.executor, fetchIfOlder).onSuccessTask(new ConfigCallbacks(6));
            ActivateOnSuccess activate = new ActivateOnSuccess(remoteConfig);
            // Activation runs on Remote Config's executor only after the fetch step succeeds.
            activateTask = fetchTask.onSuccessTaskWith(remoteConfig.executor, activate);
        }

        // activateTask is null when Remote Config was not available, so the listener is then
        // skipped and the rest of onCreate still runs.
        if (activateTask != null) {
            activateTask.addOnCompleteListener(new ConfigCallbacks(10));
        }

        SharedPreferences showCount = PreferenceManager.getDefaultSharedPreferences(this);
        Checks.checkExpressionNotNull(showCount, "getDefaultSharedPreferences(...)");
        String showCount2 = getString(R.string.rating_dialogue_show_count);
        Checks.checkExpressionNotNull(showCount2, "getString(...)");
        // A missing key reads as 0.
        int ratingShowCount = showCount.getInt(showCount2, 0);

        SharedPreferences showCount3 = PreferenceManager.getDefaultSharedPreferences(this);
        Checks.checkExpressionNotNull(showCount3, "getDefaultSharedPreferences(...)");
        String showCount4 = getString(R.string.rating_dialogue_show_count);
        Checks.checkExpressionNotNull(showCount4, "getString(...)");
        // This second read's result is discarded.
        showCount3.getInt(showCount4, 0);

        // Any non-negative stored count, including the default 0, passes this check, so the count
        // is reset to 0 on each launch; e.g. 3 becomes 0, and only a negative stored value is
        // kept.
        if (ratingShowCount >= 0) {
            SharedPreferences showCount5 = PreferenceManager.getDefaultSharedPreferences(this);
            Checks.checkExpressionNotNull(showCount5, "getDefaultSharedPreferences(...)");

            String showCount6 = getString(R.string.rating_dialogue_show_count);
            Checks.checkExpressionNotNull(showCount6, "getString(...)");
            showCount5.edit().putInt(showCount6, 0).apply();
        }
        // The whole app-open setup is in a try block, so a failure is printed and onCreate still
        // completes, with appOpenAdLoader left unassigned.
        try {
            Log.d("Language Enum", "onCreate: appnotload--->>1");
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
            Checks.checkExpressionNotNull(prefs, "getDefaultSharedPreferences(...)");

            // Written as true on every launch, before the manager is built.
            prefs.edit().putBoolean("APPOPENADD", true).apply();
            AppOpenAdSettings factory = AppOpenAdSettings.DEFAULT;
            String adUnitId = getString(R.string.app_open_am);
            Checks.checkExpressionNotNull(adUnitId, "getString(...)");

            AdRequest build = new AdRequest.Builder().build();
            Checks.checkExpressionNotNull(build, "build(...)");

            AppDelegateAction displayCallback = new AppDelegateAction(this, 0);
            // The manager receives the ad unit ID from resources, a plain AdRequest, the default
            // settings and a callback bound to this Application.
            this.appOpenAdLoader = new AppOpenAdManager(this, factory, adUnitId, build, displayCallback);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
