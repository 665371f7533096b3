/*
 * An Application subclass that sets up process-wide services at start-up and holds state that
 * other screens read. onCreate configures Firebase Remote Config with a one-hour minimum fetch
 * interval and in-app defaults, then fetches and activates it, then initialises Mobile Ads and
 * creates the app-open ad manager. Interstitials are loaded through loadInterstitialAd, whose
 * InterAdLoadCallback writes each loaded pair into the matching field here. The module name and
 * the Room database are built lazily on first access, so they cost nothing until something uses
 * them.
 */
package photo.translate.language.translator.cameratranslation;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;
import com.google.android.gms.ads.MobileAds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

import com.smart.lines.adsmanager.ADUnitType;
import com.smart.lines.adsmanager.AppOpenAdManager;
import com.smart.lines.adsmanager.InterAdPair;
import com.smart.lines.adsmanager.InterAdsManagerKt;

import kotlin.LazyKt;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;

import photo.translate.language.translator.cameratranslation.Room.AppDatabase;

import android.app.Application;
import com.google.android.play.core.splitcompat.SplitCompat;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;

import timber.log.Timber;

import androidx.room.RoomDatabase;
import androidx.room.Room;

public final class AppDelegate extends Application {
    public static final int DEFAULT_VALUE = 0;

    /**
     * Reads the module_assets string resource on the first getValue() and keeps it for the life of
     * the process.
     */
    public final Lazy moduleAssets = LazyKt.lazy(new ModuleAssetsLoader());
    /**
     * Set by InterAdLoadCallback when an interstitial of the matching placement loads; each stays
     * null until then.
     */
    public InterAdPair splashInterAdPair;
    public InterAdPair cameraInterAdPair;
    public InterAdPair autoInterAdPair;
    public InterAdPair translateInterAdPair;
    public InterAdPair extraInterAdPair;
    /** The app-open ad manager; screens check it to tell whether its ad is showing. */
    public AppOpenAdManager appOpenAdLoader;
    /**
     * The AppDatabase is built on the first getValue() and then reused, so every caller shares one
     * instance.
     */
    public final Lazy database = LazyKt.lazy(new DatabaseLoader());

    public final String getModuleName() {
        return (String) moduleAssets.getValue();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // SplitCompat.install runs after super so that code and resources from installed feature
        // splits can be reached through this application.
        SplitCompat.install(this);
    }

    /**
     * Both type and enabled must be non-null, or checkNotNull throws before anything loads.
     * onLoaded is passed twice: once wrapped in an InterAdLoadCallback, which stores the loaded
     * pair in the field for type and then calls it, and once directly to the ads manager. The key
     * is passed through unchanged.
     */
    public final void loadInterstitialAd(ADUnitType type, Boolean enabled, Function0<Unit> onLoaded, Function0<Unit> extraCallback, String key) {
        Timber.d("Inter 123 OnAdLoaded  before");
        Intrinsics.checkNotNull(type);
        Intrinsics.checkNotNull(enabled);
        // The OptionalAdCallback gets null here, so its invoke() does nothing.
        InterAdsManagerKt.loadInterstitialAd(this, type, enabled, new InterAdLoadCallback(type, this, onLoaded), new OptionalAdCallback(null), onLoaded, key);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Object instance;
        // Any failure from getInstance() is captured as a Result.Failure and turned into null
        // below, so remote config setup is skipped but startup continues.
        try {
            instance = FirebaseRemoteConfig.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseRemoteConfig.getInstance()");
        } catch (Throwable th) {
            instance = ResultKt.createFailure(th);
        }
        FirebaseRemoteConfig firebaseRemoteConfig = (FirebaseRemoteConfig) (instance instanceof Result.Failure ? null : instance);
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        Intrinsics.checkNotNullParameter(settingsBuilder, "$this$remoteConfigSettings");
        // This is 3600 seconds, so a fetch reuses cached values if the last fetch was less than an
        // hour ago.
        settingsBuilder.setMinimumFetchIntervalInSeconds((long) 3600);
        FirebaseRemoteConfigSettings settings = settingsBuilder.build();
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.setConfigSettingsAsync(settings);
        }
        // In-app default values for the remote config keys
        if (firebaseRemoteConfig != null) {
            // Booleans, Ints and Longs are mixed here; all of them are turned into strings below
            // before being set as defaults.
            Pair[] pairArr = {new Pair("load_app_open_ad", true), new Pair("show_splash_subs_screen", true), new Pair("show_main_native_ad", true), new Pair("show_translation_native_ad", true), new Pair("show_splash_inter_ad", true), new Pair("show_camera_inter_ad", true), new Pair("show_auto_inter_ad", true), new Pair("show_translate_inter_ad", true), new Pair("show_camera_subs_screen", true), new Pair("show_auto_subs_screen", true), new Pair("show_main_native_media", true), new Pair("restrict_src_text_to_lines", 20), new Pair("cam_inter_priority", 4L), new Pair("remove_ads_for_days", 1L), new Pair("restrict_des_text_to_lines", 2000)};
            int length = pairArr.length;
            Intrinsics.checkNotNullParameter(pairArr, "pairs");
            int capacity = MapsKt.mapCapacity(length);
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            Intrinsics.checkNotNullParameter(pairArr, "<this>");
            Intrinsics.checkNotNullParameter(linkedHashMap, "destination");
            Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
            Intrinsics.checkNotNullParameter(pairArr, "pairs");
            // Copies the pairs into an insertion-ordered map; a repeated key would keep only its
            // last value.
            for (int index = 0; index < length; index++) {
                Pair pair = pairArr[index];
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            HashMap hashMap = new HashMap();
            for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                Object value = entry.getValue();
                // byte[] values are decoded with the platform charset, and anything else uses
                // toString, so true becomes "true" and 4L becomes "4".
                if (value instanceof byte[]) {
                    hashMap.put((String) entry.getKey(), new String((byte[]) value));
                } else {
                    hashMap.put((String) entry.getKey(), value.toString());
                }
            }
            firebaseRemoteConfig.setDefaultsAsync(hashMap);
        }
        // Fetches remote config using the stored minimum fetch interval; skipped when
        // getInstance() failed, so the ad setup below still runs.
        if (firebaseRemoteConfig != null) {
            firebaseRemoteConfig.fetchAndActivate();
        }
        // If MobileAds or the manager constructor throws, the error is printed and appOpenAdLoader
        // stays null.
        try {
            MobileAds.initialize(this);
            String string = getString(R.string.app_open_am);
            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.app_open_am)");
            // The manager gets the ad unit id from resources and the key name load_app_open_ad,
            // which matches a remote config default set above.
            this.appOpenAdLoader = new AppOpenAdManager(this, string, "load_app_open_ad");
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private final class ModuleAssetsLoader extends Lambda implements Function0 {
        ModuleAssetsLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            // Runs only once, from the first moduleAssets.getValue().
            return AppDelegate.this.getString(R.string.module_assets);
        }
    }

    private final class DatabaseLoader extends Lambda implements Function0 {
        DatabaseLoader() {
            super(0);
        }

        @Override
        public Object invoke() {
            AppDelegate delegate = AppDelegate.this;
            Intrinsics.checkNotNullParameter(delegate, "context");
            // The database file is named Translator_all. Migration 1 to 2 is applied when
            // upgrading from version 1. For a version change with no registered migration,
            // fallbackToDestructiveMigration makes Room drop and recreate the tables, so the
            // stored data is lost.
            RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(delegate, AppDatabase.class, "Translator_all");
            builder.fallbackToDestructiveMigration();
            builder.addMigrations(AppDatabase.MIGRATION_1_2);
            return (AppDatabase) builder.build();
        }
    }
}
