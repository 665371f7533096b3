package photo.translate.language.translator.cameratranslation;

import android.content.Context;
import android.util.Log;

import functions.Supplier;

import common.IntentHelper;
import common.SdkInitializer;

import checks.Checks;

import fetch.FetchTaskContinuation;

import runtime.Lambda;

import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.AppOpenAdManager;
import com.smart.lines.adsmanager.InterAdPair;
import com.smart.lines.adsmanager.InterAdsManagerKt;

import attributes.ColorAttributes;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import play.core.protocol.ErrorReporter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import photo.translate.language.translator.cameratranslation.Room.AppDatabase;

import application.BaseApplication;
import application.ContextInstaller;

import remote.ConfigSettings;
import remote.RemoteConfigClient;
import remote.RemoteConfigContinuation;

import config.ConfigValues;

import settings.ConfigSettingsCallable;

import tasks.TaskUtils;

import base.Lazy;
import base.Pair;
import base.Result;
import base.Unit;

import id.Logger2;

import persistence.DatabaseBase;
import persistence.DatabaseFactory;
import persistence.DefaultsStoredContinuation;
import persistence.FetchCompleteListener;
import persistence.FetchResultContinuation;

/**
 * Application class that sets up remote config defaults, starts a config fetch, creates the
 * app-open ad manager, and lazily builds the module name and the Room database.
 */
public final class AppDelegate extends BaseApplication {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Resolved on first getValue() call, so the string resource is read only after the application
     * context is attached.
     */
    public final Lazy moduleAssets = ColorAttributes.lazyOf(new ModuleAssetsLoader());
    public InterAdPair splashInterAd;
    public InterAdPair cameraInterAd;
    public InterAdPair autoInterAd;
    public InterAdPair translateInterAd;
    public InterAdPair extraInterAd;
    /**
     * Built on first access; the builder below uses destructive fallback for any migration path
     * other than 1 to 2.
     */
    public final Lazy database = ColorAttributes.lazyOf(new DatabaseLoader());

    public final String getModuleName() {
        return (String) moduleAssets.getValue();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // Runs right after the base context is attached, before onCreate.
        ContextInstaller.install(this);
    }

    /**
     * Loads an interstitial for the given placement; the loaded ad is stored in the matching field
     * by InterAdLoadCallback before onLoaded runs.
     */
    public final void loadInterstitialAd(ADUnitType type, Boolean enabled, Supplier<Unit> onLoaded, Supplier<Unit> extraCallback, String key) {
        Logger2.log("Inter 123 OnAdLoaded  before");
        // type and enabled must be non-null; the check throws before any ad request is made.
        Checks.checkNotNull(type);
        Checks.checkNotNull(enabled);
        // The OptionalAdCallback gets null here, so its get() does nothing.
        InterAdsManagerKt.loadInterstitialAd(this, type, enabled, new InterAdLoadCallback(type, this, onLoaded), new OptionalAdCallback(null), onLoaded, key);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Object obj;
        try {
            obj = RemoteConfigClient.getInstance();
            Checks.checkExpressionValueIsNotNull(obj, "FirebaseRemoteConfig.getInstance()");
        } catch (Throwable th) {
            obj = ErrorReporter.report(th);
        }
        // A failure from getInstance() is reported and turned into null, so the settings and
        // defaults steps below are skipped.
        RemoteConfigClient firebaseRemoteConfig = (RemoteConfigClient) (obj instanceof Result.Failure ? null : obj);
        ConfigSettings.Builder settingsBuilder = new ConfigSettings.Builder();
        Checks.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
        // One hour between fetches; a fetch inside that window is served from the cached values.
        settingsBuilder.minimumFetchIntervalInSeconds = (long) 3600;
        ConfigSettings settings = new ConfigSettings(settingsBuilder, null);
        if (firebaseRemoteConfig != null) {
            TaskUtils.call(firebaseRemoteConfig.executor, new ConfigSettingsCallable(firebaseRemoteConfig, settings));
        }
        // In-app default values for the remote config keys
        if (firebaseRemoteConfig != null) {
            // Keys the app reads before any fetch completes; ints and longs are all stored as
            // their decimal string form.
            Pair[] pairArr = {new Pair("load_app_open_ad", true), new Pair("show_splash_subs_screen", true), new Pair("show_main_native_ad", true), new Pair("show_translation_native_ad", true), new Pair("show_splash_inter_ad", true), new Pair("show_camera_inter_ad", true), new Pair("show_auto_inter_ad", true), new Pair("show_translate_inter_ad", true), new Pair("show_camera_subs_screen", true), new Pair("show_auto_subs_screen", true), new Pair("show_main_native_media", true), new Pair("restrict_src_text_to_lines", 20), new Pair("cam_inter_priority", 4L), new Pair("remove_ads_for_days", 1L), new Pair("restrict_des_text_to_lines", 2000)};
            int length = pairArr.length;
            Checks.checkNotNullParameter(pairArr, "pairs");
            // Sized from the pair count so the 15 entries fit without rehashing.
            int capacity = IntentHelper.mapCapacity(length);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Checks.checkNotNullParameter(pairArr, "<this>");
            Checks.checkNotNullParameter(linkedHashMap, "destination");
            Checks.checkNotNullParameter(linkedHashMap, "<this>");
            Checks.checkNotNullParameter(pairArr, "pairs");
            for (int index = 0; index < length; index++) {
                Pair pair = pairArr[index];
                linkedHashMap.put(pair.first, pair.second);
            }
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Object value = entry.getValue();
                // Byte arrays are decoded as a String; every other value uses toString(), so a
                // null value would throw here.
                if (value instanceof byte[]) {
                    hashMap.put((String) entry.getKey(), new String((byte[]) value));
                } else {
                    hashMap.put((String) entry.getKey(), value.toString());
                }
            }
            try {
                Date defaultFetchTime = ConfigValues.DEFAULT_FETCH_TIME;
                new JSONObject();
                ConfigValues defaults = new ConfigValues(new JSONObject(hashMap), ConfigValues.DEFAULT_FETCH_TIME, new JSONArray(), new JSONObject());
                // Defaults are written asynchronously; the fetch below does not wait for this
                // task.
                firebaseRemoteConfig.defaultsCache.c(defaults).onSuccessTask(DefaultsStoredContinuation.INSTANCE);
            } catch (JSONException e) {
                Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                // If the defaults map cannot be turned into JSON, only a log entry is written and
                // startup goes on.
                TaskUtils.forResult(null);
            }
        }
        // Throws here when getInstance() failed, so the app cannot run without remote config.
        Checks.checkNotNull(firebaseRemoteConfig);
        // Fetches remote config using the stored minimum fetch interval
        com.google.firebase.remoteconfig.internal.a_2 fetchHandler = firebaseRemoteConfig.fetchHandler;
        // Falls back to the handler's built-in interval when no stored interval exists yet.
        long minimumFetchInterval = fetchHandler.g.a.getLong("minimum_fetch_interval_in_seconds", com.google.firebase.remoteconfig.internal.a_2.i);
        fetchHandler.e.b().continueWithTask(fetchHandler.c, new FetchTaskContinuation(fetchHandler, minimumFetchInterval)).onSuccessTask(FetchResultContinuation.INSTANCE).onSuccessTaskOn(firebaseRemoteConfig.executor, new RemoteConfigContinuation(firebaseRemoteConfig, 0)).addOnCompleteListener(FetchCompleteListener.INSTANCE);
        // SDK and app-open ad setup failures are only printed, so they never stop application
        // startup.
        try {
            SdkInitializer.initialize(this);
            String string = getString(R.string.app_open_am);
            Checks.checkNotNullExpressionValue(string, "getString(R.string.app_open_am)");
            // The remote config key lets the manager turn app-open ads on or off.
            new AppOpenAdManager(this, string, "load_app_open_ad");
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private final class ModuleAssetsLoader extends Lambda implements Supplier {
        ModuleAssetsLoader() {
            super(0);
        }

        @Override
        public Object get() {
            return AppDelegate.this.getString(R.string.module_assets);
        }
    }

    private final class DatabaseLoader extends Lambda implements Supplier {
        DatabaseLoader() {
            super(0);
        }

        @Override
        public Object get() {
            AppDelegate delegate = AppDelegate.this;
            Checks.checkNotNullParameter(delegate, "context");
            // Database file name; changing it starts an empty database and leaves the old file in
            // place.
            DatabaseBase.Builder builder = DatabaseFactory.builder(delegate, AppDatabase.class, "Translator_all");
            // Queries on the main thread are not allowed, so DAO calls must run in the background.
            builder.allowMainThreadQueries = false;
            builder.fallbackToDestructiveMigration = true;
            builder.addMigrations(AppDatabase.MIGRATION_1_2);
            return (AppDatabase) builder.build();
        }
    }
}
