/*
 * Runs the splash screen that decides where the user goes after launch. On a fresh start it
 * records the device language, clears and loads native ads on the application object, and requests
 * a splash interstitial whose callback schedules navigation. It also sets default source and
 * target languages. navigateNext then opens either the language picker or the main screen, adds a
 * subscription screen on top when the user is not subscribed and a remote flag allows it, and
 * finishes the splash. onResume and onPause start and cancel splashTimer around that flow.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

import acom.scanner.pdf.billingf.subscription.Premium_1_Activity

import android.content.Intent
import android.os.Bundle
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.smart.lines.adsmanager.ADUnitPlacements
import com.smart.lines.adsmanager.isEnabledRemotely
import com.smart.lines.adsmanager.isInternetAvailable

import dg.ActivitySplashBinding

import e0.ContextUtils

import ed.AdLoader

import hg.AppLogger

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.app.android.ui.AppDelegate

import sf.SplashTimer

import zc.BaseActivity
import zc.LanguagePreferences

class SplashActivity : BaseActivity() {
    lateinit var binding: ActivitySplashBinding
    // First start means no language has been stored yet
    val isFirstLaunch: Boolean by lazy { !languagePrefs.preferences.contains(languagePrefs.languageKey) }
    var adLoader: AdLoader? = null
    val languagePrefs: LanguagePreferences by lazy { LanguagePreferences(this) }
    var started = false


    var isCreated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception from inflating or attaching the layout is swallowed here, which leaves
        // binding uninitialized.
        runCatching {
            binding = ActivitySplashBinding.inflate(layoutInflater)

            val rootView: FrameLayout = binding.root

            setContentView(rootView)

            edgeToEdge(rootView)
        }


        supportActionBar?.hide()

        adLoader = AdLoader(this)

        AppLogger.log()
        isCreated = true


        (application as AppDelegate).nativeAd = null
        (application as AppDelegate).nativeAdSecondary = null


        CoroutineScope(Dispatchers.Main).launch { ContextUtils.initialize(this@SplashActivity) }
        // A null bundle means a fresh creation rather than a recreation, so language storage and
        // ad loading are skipped when the activity is rebuilt.
        if (savedInstanceState == null) {

            // Stores the device language code and its display name, for example "de" and
            // "Deutsch", so the picker can preselect them.
            if (isFirstStart()) {
                val siminal: String = Locale.getDefault().language
               val displayName = Locale.getDefault().displayLanguage

                languagePrefs.apply {
                    preferences.edit()
                        .putString(languageKey, siminal)
                        .apply()
                }
                languagePrefs.apply {
                    preferences.edit()
                        .putString(languageNameKey, displayName)
                        .apply()
                }

                if (isInternetAvailable(this))
                    (application as AppDelegate).languageNativeList()
                else{
                    (applicationContext as? AppDelegate)?.nativeAdPair = null
                    Log.e("TAG", "LanguageNative: not loading", )

                }
            }

            // The callback passed here is the only call to scheduleNavigation in this class, so
            // navigation from this screen depends on it being invoked.
            if (isInternetAvailable(this)) {
                (application as AppDelegate).loadInterstitial(ADUnitPlacements.SPLASH_INTER_AD, false, { scheduleNavigation() }, "show_splash_inter_ad")
            }
        }

        val window: Window = this.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)


        val decorView: View = window.decorView

        // Light mode asks for dark status and navigation bar icons so they stay visible on the
        // white bar colors set below.
        if (!ContextUtils.isDarkMode(this)) {

            AppLogger.log()

            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        } else  {

            AppLogger.log()
            decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.white)
        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)


        val defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(this)
        // A French device gives source "fr" and target "en". An English device gives source "en"
        // and target "es", so source and target never match.
        val languageCode = resources.configuration.locale.language.toString().lowercase()
        if (languageCode != "en"){
            defaultSharedPref.edit().putString(getString(R.string.DEFAULT_SRC_LANGUAGE), languageCode).apply()
            defaultSharedPref.edit().putString(getString(R.string.DEFAULT_DES_LANGUAGE), "en").apply()
        }else {
            defaultSharedPref.edit().putString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en").apply()
            defaultSharedPref.edit().putString(getString(R.string.DEFAULT_DES_LANGUAGE), "es").apply()

        }
    }

    val splashTimer = SplashTimer(this)
    var isCountdownDone = false
    var isResumed = false

    var isAdShown = false
    override fun onPause() {
        isResumed = false
        splashTimer.cancel()
        super.onPause()
    }
    /**
     * The countdown restarts on every resume until isCountdownDone is set, and onPause cancels it
     * so it does not run while the screen is hidden.
     */
    override fun onResume() {
        isResumed = true

        if (!isCountdownDone) {
            splashTimer.start()
        }
        super.onResume()
    }


    /**
     * Waits one second after the interstitial callback before leaving, and posts through the
     * splash image view so the call runs on the UI thread.
     */
    fun scheduleNavigation() {
        val splashImage = findViewById<View>(R.id.splashImage)
        splashImage.postDelayed({
            navigateNext()
        }, 1000)
    }

    fun isFirstStart(): Boolean {
        return isFirstLaunch
    }
    fun navigateNext() {
        val subsType ="show_splash_subs_screen"

        val subsSplashHostState: Boolean = isEnabledRemotely(subsType)
        val intentList = mutableListOf<Intent>()

        // On a first start the picker receives the stored language code and name, with "en" and
        // "English" used when nothing is stored.
        if (isFirstStart()) {
            intentList.add(
                Intent(this, LanguageChooseActivity::class.java).apply {
                    putExtra("lastSelectedLang", languagePrefs.run {
                        preferences.getString(languageKey, "en")!!
                    })
                    putExtra("lastSelectedLangName", languagePrefs.run {
                        preferences.getString(languageNameKey, "English")!!
                    })
                    putExtra("isFirstStart", isFirstStart())
                }
            )
        } else {
            intentList.add(Intent(this, MainActivity::class.java))
        }

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val subscribedKey = getString(R.string.PREF_IS_SUBSCRIBED)
        // If the value under this key is not a boolean, getBoolean throws, and the user is treated
        // as not subscribed.
        val isSubscribe = try {
            preferences.getBoolean(subscribedKey, false)
        } catch (e: Throwable) {
            false
        }
        isEnabledRemotely("show_splash_inter_ad")
        AppLogger.log()

        // The subscription screen appears only for non-subscribers when the remote
        // "show_splash_subs_screen" flag is enabled.
        val shouldShowSubsScreen = !isSubscribe && subsSplashHostState

        if (!shouldShowSubsScreen) {
            AppLogger.log()
        } else {
            AppLogger.log()
            // The extra is the Int 1 on a first start and null otherwise.
            val subTypeString = if (isFirstStart()) 1 else null
            intentList.add(
                Intent(this, Premium_1_Activity::class.java).apply {
                    putExtra("subs_type_key", subTypeString)
                    putExtra("isFromSplashKey", true)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
            )
        }

        // startActivities places the last intent on top, so a premium screen shows above the
        // picker or main screen, and the splash is removed from the back stack.
        startActivities(intentList.toTypedArray())
        finish()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
