/*
 * Runs the launch screen: it marks the splash entry in preferences, requests a dynamic feature
 * module if it is not yet installed, then picks the next screen while a Lottie animation plays. A
 * share intent carrying an image stream sends the user to the image preview, falling back to the
 * main screen. Any other launch loads the splash interstitial, seeds the default source and target
 * languages from the device locale and, when no purchase key is stored, connects to billing. The
 * next screen starts only from the animation's end callback, so launchIntent must be set before
 * the animation ends. handlePurchases writes the subscription flag and purchase key into the prefs
 * store that onCreate and onResume assign.
 */
package photo.translate.language.translator.cameratranslation

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.View
import android.view.WindowInsets
import com.airbnb.lottie.LottieAnimationView
import com.canhub.cropper.camera.ImagePreviewActivity
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.facebook.ads.AdSettings
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import com.google.android.play.core.splitinstall.SplitInstallRequest
import com.smart.lines.adsmanager.ADUnitPlacements
import androidx.appcompat.app.AppCompatActivity
import databinding.ActivitySplashBinding
import files.FileUtil
import java.util.concurrent.atomic.AtomicInteger
import app.feature.BillingCallback
import app.feature.BillingSetupListener
import app.feature.InstallStateListener
import storage.LanguageStore

class SplashActivity : AppCompatActivity(){
    /**
     * Public as a JVM field so the static handlePurchases can tag its logs with the activity's
     * name.
     */
    @JvmField val TAG = "Splash Activity"
    lateinit var rootView: View
    private val SPLASH_DELAY: Long = 50 //milliseconds
    /**
     * Assigned in onCreate only on the non-share path, but reassigned on every onResume, so it is
     * set once the activity has resumed, whichever path onCreate took.
     */
    lateinit var prefs: LanguageStore
    private lateinit var binding: ActivitySplashBinding
    /**
     * Read by the animation-end callback; both onCreate branches assign it before that callback
     * can run, and the share branch sets the main screen first so a failed file lookup still has a
     * destination.
     */
    lateinit var launchIntent: Intent
    /**
     * Built and connected only when no purchase key is stored; otherwise it stays uninitialized.
     */
    lateinit var billingClient: BillingClient
    private val handler = Handler()
    private val finishRunnable = Runnable {
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)
        // Set to true on every creation of this activity and never cleared here.
        sharedPrefs.edit().putBoolean("IsFromSplash",true).apply()
        val viewRoot = layoutInflater.inflate(R.layout.activity_splash, null, false)
        binding = ActivitySplashBinding.bind(viewRoot)
        setContentView(binding.root)
        Log.e("","Install--->>1> ")
        var mSplitInstallManager= SplitInstallManagerFactory.create(this)
        Log.e("","Install--->>2> ")
        // The module name comes from the application class; when that module is already installed,
        // no install request is made.
        if(mSplitInstallManager.installedModules.contains((applicationContext as AppDelegate).getModuleName()))
            Log.e("","Install--->>> already ")
        else{
            val request: SplitInstallRequest = SplitInstallRequest
                .newBuilder()
                .addModule((applicationContext as AppDelegate).getModuleName())
                .build()
            Log.e("","Install--->>> Starting ")
            // Holds the install session id. It starts at 0 and is filled in from the startInstall
            // result once that task completes, so the listener registered just below, which shares
            // this instance, sees the real id only after completion.
            var mSessionId =  AtomicInteger()
            mSplitInstallManager
                .registerListener(InstallStateListener(mSessionId))

            mSplitInstallManager
                .startInstall(request)
                .addOnSuccessListener {
                }
                .addOnCompleteListener { task ->
                    if (task.isSuccessful) mSessionId.set(task.result)
                }
                .addOnFailureListener {
                }
            mSplitInstallManager
                .sessionStates
                .addOnSuccessListener {
                }
        }
        // A non-null EXTRA_STREAM means the app was opened by sharing an image; this branch skips
        // ads, locale defaults and billing.
        if (intent.getParcelableExtra<Uri?>(Intent.EXTRA_STREAM) != null) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(this@SplashActivity)
            // The stored defaults fall back to en and es, and are themselves the fallbacks for the
            // view-image language keys read below.
            val default_src_language =
                prefs.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")!!
            val default_des_language =
                prefs.getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es")!!

            val s_lang = prefs.getString("VIEW_IMAGE_SRC_LANGUAGE", default_src_language)
            val t_lang = prefs.getString("VIEW_IMAGE_DES_LANGUAGE", default_des_language)
            launchIntent = Intent(this@SplashActivity, MainActivity::class.java)
            try {
                // FileUtil resolves the shared stream Uri to a File, and Uri.fromFile turns it
                // into a file Uri that is passed to the preview as a string extra; any throw
                // leaves launchIntent pointing at MainActivity.
                val mImageUri = Uri.fromFile(FileUtil.getFile(this, intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)))
                // The preview reads the same two language settings (s_lang, t_lang) itself
                launchIntent = Intent(this@SplashActivity, ImagePreviewActivity::class.java).putExtra("uri", mImageUri.toString())
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        else {
        AdSettings.addTestDevice("YOUR_TEST_DEVICE_ID")

        (application as AppDelegate).loadInterstitialAd(
            ADUnitPlacements.SPLASH_INTER_AD,
            false,
            {
                Log.e("","loadSplashInter completed")
                // When the splash interstitial load completes, the animation runs at double speed,
                // halving the time left before onAnimationEnd launches the next screen.
                findViewById<LottieAnimationView>(R.id.animationView)?.speed = 2f
            },
            null,
            "show_splash_inter_ad"
        )


        prefs = LanguageStore(this@SplashActivity)

        // Example: a French device gives fr, so the source is fr and the target en; an English
        // device gets en to es. These writes overwrite the stored defaults on every normal launch.
        val language: String = resources.configuration.locale.language.toString().lowercase()
        if (language != "en") {
            prefs.putString(getString(R.string.DEFAULT_SRC_LANGUAGE), language)
            prefs.putString(getString(R.string.DEFAULT_DES_LANGUAGE), "en")
        } else {
            prefs.putString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")
            prefs.putString(getString(R.string.DEFAULT_DES_LANGUAGE), "es")
        }

        // An empty value means no purchase has been recorded; handlePurchases stores the product
        // id under this key when a purchase is in the PURCHASED state.
        val purchase_token = prefs.getString(getString(R.string.PREF_PURCHASE_KEY), "")

        if ("" == purchase_token) {
            // Connect to billing to refresh the stored subscription state
            val appContext: Context? = applicationContext
            // BillingCallback receives purchase updates and BillingSetupListener handles the
            // connection result; both get this activity.
            val purchasesListener = BillingCallback(this, 0)
            if (appContext == null) {
                throw IllegalArgumentException("Please provide a valid Context.")
            }
            billingClient = BillingClient.newBuilder(appContext)
                .enablePendingPurchases()
                .setListener(purchasesListener)
                .build()
            // startConnection is asynchronous, so the subscription state may still be unknown when
            // the splash finishes.
            billingClient.startConnection(
                BillingSetupListener(this)
            )

        } else {
            prefs.putBoolean(getString(R.string.PREF_IS_SUBSCRIBED), false)
        }
        // Normal launches always go to the main screen.
        launchIntent= Intent(this@SplashActivity, MainActivity::class.java)

        }
        rootView = binding.spalshTV
        if (getSupportActionBar() != null) getSupportActionBar()!!.hide();
        if (Build.VERSION.SDK_INT >= 30) {
            // getWindowInsetsController exists from API 30, and on this path the navigation bar is
            // shown explicitly.
            this.rootView.getWindowInsetsController()!!.show(WindowInsets.Type.navigationBars())
        } else {
            // Lay out as if the navigation bar were hidden when SDK is less than 30.
            this.rootView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        }

        val mLottieAnimationView = findViewById<LottieAnimationView>(R.id.animationView)
        mLottieAnimationView?.addAnimatorListener(object: Animator.AnimatorListener{
            override fun onAnimationStart(p0: Animator) {
            }

            // The only navigation point: the next screen starts and the splash finishes when the
            // animation completes, not when ads or billing finish.
            override fun onAnimationEnd(p0: Animator) {
                startActivity(launchIntent)
                finish()
            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        Handler().postDelayed({ handler.post(finishRunnable) }, SPLASH_DELAY)
        if (getSupportActionBar() != null) {
            getSupportActionBar()!!.hide();
        }
    }

    override fun onDestroy() {
        Log.e(TAG, "onDestroy: $TAG")
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Pausing here, with resumeAnimation in onResume, keeps onAnimationEnd from firing while
        // the splash is in the background.
        findViewById<LottieAnimationView>(R.id.animationView)?.pauseAnimation()
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        prefs = LanguageStore(this@SplashActivity)
            findViewById<LottieAnimationView>(R.id.animationView)?.resumeAnimation()
    }

    companion object {
        const val DEFAULT_FLAG = 0

        /**
         * Stores the subscription state of the given purchases.
         *
         * @param activity the activity whose preferences are updated
         * @param purchases the set of purchases
         */
        @JvmStatic
        fun handlePurchases(activity: SplashActivity, purchases: HashSet<Purchase>) {
            // Each purchase overwrites the same keys, so with several purchases the last one
            // iterated wins, and HashSet gives no fixed order.
            for (purchase in purchases) {
                // The first SKU is taken as the product id; a purchase with an empty SKU list
                // would throw here.
                val product_id = purchase.skus[0] as String
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        Log.e(
                            activity.TAG,
                            "onQueryPurchasesResponse: Purchases : " + purchase.skus[0] + ",,," + purchase.originalJson
                        )
                            activity.prefs.putBoolean(
                            activity.getString(R.string.PREF_IS_SUBSCRIBED),
                            true
                        )
                        activity.prefs.putString(
                            activity.getString(R.string.PREF_PURCHASE_KEY), product_id
                        )
                    }
                    // The unspecified state and every other state, such as pending, clear the
                    // subscribed flag but leave any stored purchase key untouched.
                    Purchase.PurchaseState.UNSPECIFIED_STATE -> {
                        Log.e(
                            activity.TAG,
                            "onQueryPurchasesResponse: Purchases Found But State is Unspecified"
                        )
                        activity.prefs.putBoolean(
                            activity.getString(R.string.PREF_IS_SUBSCRIBED),
                            false
                        )
                    }
                    else -> {
                        Log.e(
                            activity.TAG,
                            "onQueryPurchasesResponse: Purchases Not Found"
                        )
                        activity.prefs.putBoolean(
                            activity.getString(R.string.PREF_IS_SUBSCRIBED),
                            false
                        )
                    }
                }

            }
        }
    }

}
