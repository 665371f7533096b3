/*
 * Runs the home screen: it shows the chosen source and target language pair, opens the camera,
 * text translator and conversation screens, puts recognized speech into the home text field, and
 * chooses which ad and which tutorial overlay to show. The pair lives in two LiveData values of
 * HomeViewModel that onViewCreated binds to the language labels. onPause writes the pair to
 * default shared preferences and onResume reads it back, unless a swap has just set
 * skipLanguageLoad. showHomeTutorial runs when the start-up interstitial closes (or at once when
 * there is none), and again 100 ms after every onResume; preference flags keep each overlay to a
 * single showing.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.home

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.smart.lines.adsmanager.ADUnitPlacements
import com.smart.lines.adsmanager.hasPremiumAccess

import ads.AdaptiveBannerAd
import ads.CollapsibleBannerAd
import ads.NativeAds

import config.homeAdType

import databinding.FrHomeBinding

import home.HomeViewModel

import overlay.showOverlay
import overlay.showTutorialOverlay

import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.app.android.ui.AppDelegate
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.MLKitCamActivity
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.MainActivity
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.ShowInterAdActivity
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.TextTranslatorActivity
import photo.translate.language.translator.cameratranslation.app.android.ui.main.base.BaseFragment

import tutorial.ViewWithText

import utils.isInternetAvailable

/**
 * Every binding!! below expects the binding that onCreateView2 stores, so these methods must only
 * run while the view exists.
 */
class HomeFragment : BaseFragment<FrHomeBinding>() {

    /**
     * Assigned in onViewCreated, which the fragment lifecycle runs before onResume and onPause,
     * the other two methods that read it.
     */
    lateinit var homeViewModel: HomeViewModel

    /**
     * Set only by the swap button and cleared at the end of every onResume, so a swap suppresses
     * exactly one reload of the pair from preferences.
     */
    private var skipLanguageLoad: Boolean = false

    /**
     * Takes the recognizer's candidate at defaultIndex (0) and shows it in homeTv; any exception,
     * such as indexing an empty result list, is printed and otherwise ignored.
     */
    private val speechLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            try {
                // -1 equals Activity.RESULT_OK, so a cancelled or failed recognition leaves the
                // current text unchanged.
                if (result.resultCode == -1) {
                    val resultData = result!!.data
                    val spokenText =
                        resultData?.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                            ?.get(defaultIndex)
                    // A null or empty candidate never overwrites text that is already there.
                    if (spokenText.isNullOrEmpty().not()) {
                        spokenText?.let {
                            binding?.homeTv?.text = it
                        }

                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }

        }

    /**
     * The result callback is empty, so nothing MLKitCamActivity returns is used here.
     */
    private val cameraLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val galleryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Inflates the layout without attaching it to the container and stores the binding that every
     * other method dereferences.
     */
    override fun onCreateView2(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {

        binding = FrHomeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * The chosen languages are persisted here so the next onResume reads the same pair back from
     * preferences.
     */
    override fun onPause() {
        activity?.let { hostActivity ->
            var sharedPreferences = PreferenceManager.getDefaultSharedPreferences(hostActivity)
            homeViewModel.srcLanguage.value?.let {
                // Each language is written only when it is non-null, so a null value keeps the
                // code saved earlier instead of erasing it.
                sharedPreferences.edit().putString("HOME_SRC_LANGUAGE", it)
                    .apply()

            }
            homeViewModel.desLanguage.value?.let {
                sharedPreferences.edit().putString("HOME_DES_LANGUAGE", it)
                    .apply()
            }
        }
        super.onPause()

    }
    /**
     * Hides the premium icon and every ad view for premium users, reloads the language pair unless
     * a swap just set skipLanguageLoad, and schedules the tutorial check.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {


            if (it.hasPremiumAccess()) {
                binding!!.topAppBar.menu.findItem(R.id.home_premium_icon)?.isVisible = false
                binding!!.cvAdNative.visibility = View.GONE
                binding!!.cvAdNativeShimmer.visibility = View.GONE

                binding!!.shimmerLayoutLarge.visibility = View.GONE
                binding!!.shimmerLayoutSmall.visibility = View.GONE
            }
        }

        hg.a_2.a()

        binding!!.homeDesLanguage.postDelayed({ }, 100)

        // loading default language if none of one are selected
        if (skipLanguageLoad == false) {
            // The fallback chain is the saved HOME_SRC_LANGUAGE, then the value stored under the
            // key named by R.string.DEFAULT_SRC_LANGUAGE, then "en"; on a first launch with
            // neither key stored the pair becomes "en" and "es".
            homeViewModel.srcLanguage.value =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    .getString(
                        "HOME_SRC_LANGUAGE",
                        PreferenceManager.getDefaultSharedPreferences(requireActivity())
                            .getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")!!
                    )

            homeViewModel.desLanguage.value =
                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                    .getString(
                        "HOME_DES_LANGUAGE",
                        PreferenceManager.getDefaultSharedPreferences(requireActivity())
                            .getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es")!!
                    )
        }
        // Reset after the check, so only the onResume that directly follows a swap skips the
        // reload.
        skipLanguageLoad = false

        // Posted to the main looper, so the tutorial check runs 100 ms after onResume returns.
        Handler(Looper.getMainLooper()).postDelayed({
            showHomeTutorial()
        }, 100)


        binding!!.root.postDelayed({ }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to this fragment, so the pair survives configuration changes while the fragment
        // stays alive.
        homeViewModel = ViewModelProvider(this).get(HomeViewModel::class)


        binding!!.homeSwapBtn.run {
            // Lifts the swap button above overlapping siblings so it draws on top and receives the
            // taps.
            bringToFront()
            setOnClickListener {
                // The swap reads the same preference chain as onResume, so it agrees with what
                // onResume would load when the view model is still empty.
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(requireActivity())

                // The swap reads the view model first and falls back to the persisted pair when no
                // value is set yet.
                var srcLanguage = homeViewModel.srcLanguage.value ?: sharedPreferences.getString(
                    "HOME_SRC_LANGUAGE",
                    sharedPreferences.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")!!
                )!!
                var desLanguage = homeViewModel.desLanguage.value ?: sharedPreferences.getString(
                    "HOME_DES_LANGUAGE",
                    sharedPreferences.getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es")!!
                )!!

                // A pair "en"/"es" becomes "es"/"en"; with "auto" as the source the toast is shown
                // and both values stay as they were.
                if (srcLanguage != "auto") {
                    val temp = srcLanguage

                    srcLanguage = desLanguage
                    desLanguage = temp

                    homeViewModel.srcLanguage.value = srcLanguage
                    homeViewModel.desLanguage.value = desLanguage
                    // Stops the next onResume from replacing the swapped pair with the one read
                    // from preferences.
                    skipLanguageLoad = true
                } else {
                    Toast.makeText(requireActivity(), "Disabled when auto is selected", Toast.LENGTH_SHORT).show()
                }
            }
        }
        binding!!.homeCamIcon.setOnClickListener {
            cameraLauncher.launch(
                Intent(activity, MLKitCamActivity::class.java)
            )
        }
        // Tapping the text field opens the translator with hasFocus=true, while tapping
        // homeMainCard further down opens it without that extra.
        binding!!.homeTv.setOnClickListener {
            startActivity(
                Intent(requireActivity(), TextTranslatorActivity::class.java)
                    .putExtra("hasFocus", true)
            )
        }

        // показать полноэкранную рекламу после загрузки приложения
        if ((requireActivity().hasPremiumAccess()) == false) {
            // The start-up interstitial is shown only when the application holds an ad pair and
            // the fragment is freshly created (savedInstanceState is null), so recreation after a
            // rotation does not show it again.
            val app = requireActivity().application as AppDelegate
            if (app.interAdPair != null && savedInstanceState == null) {
                // The ads flag stays false while the interstitial is up; the onInterAdClosed
                // callback sets it back to true and only then runs the tutorial check.
                setAppAdFlag(false)
                hg.a_2.a()
                val hostActivity = requireActivity()
                (hostActivity.application as AppDelegate).onInterAdClosed = {
                    setAppAdFlag(true)
                    showHomeTutorial()
                }
                (activity as? MainActivity)?.let { mainActivity ->
                    ShowInterAdActivity.start(
                        mainActivity,
                        (requireActivity().application as AppDelegate).interAdPair,
                        0
                    )
                }
            } else {
                // Without a stored ad pair the flag becomes true and the tutorial check runs at
                // once.
                setAppAdFlag(true)
                showHomeTutorial()
            }
        } else {
            setAppAdFlag(true)
            showHomeTutorial()
        }

        binding!!.homeVoiceIcon.setOnClickListener {
            try {
                val sharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(requireActivity())
                // Speech uses the source language by the same preference chain as the swap; "auto"
                // is replaced with "en" so the recognizer always receives a concrete language tag.
                var source = homeViewModel.srcLanguage.value ?: sharedPreferences.getString(
                    "HOME_SRC_LANGUAGE",
                    sharedPreferences.getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")!!
                )!!

                if (source == "auto") {
                    source = "en"
                }
                speechLauncher.launch(
                    Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        .putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        .putExtra(RecognizerIntent.EXTRA_LANGUAGE, source)
                )

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }


        // A launch from the voice widget starts recognition at once; the extra is then set to
        // false on the activity's intent so later recreations of this view do not start it again.
        if (activity?.intent?.getBooleanExtra("isFromVoiceWidgetKey", false) == true) {
            binding!!.homeVoiceIcon.performClick()
            activity?.intent?.putExtra("isFromVoiceWidgetKey", false)
        }

        binding!!.homeConversationIcon.setOnClickListener {
            findNavController().navigate(R.id.conversationFragment)
        }

        // Observing with viewLifecycleOwner stops the label updates when the view is destroyed,
        // even though the view model lives on.
        homeViewModel.srcLanguage.observe(viewLifecycleOwner) { result ->
            binding!!.homeSrcLanguage.text = result
        }

        homeViewModel.desLanguage.observe(viewLifecycleOwner) { result ->
            binding!!.homeDesLanguage.text = result
        }

        binding!!.homeMainCard?.setOnClickListener {
            startActivity(
                Intent(requireActivity(), TextTranslatorActivity::class.java)
            )
        }


        // Both language labels open the same changeLanguageFragment.
        binding!!.homeSrcLanguage.setOnClickListener {
            findNavController().navigate(R.id.changeLanguageFragment)
        }

        binding!!.homeDesLanguage.setOnClickListener {
            findNavController().navigate(R.id.changeLanguageFragment)
        }

        // Only the text from R.string.photo is bold; SPAN_INCLUSIVE_EXCLUSIVE does not extend the
        // span over text appended at its end, so the appended translator word stays regular.
        val builder = SpannableStringBuilder("")
        val start = builder.length
        builder.append(getString(R.string.photo))
        builder.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        builder.append(" " + getString(R.string.translator))
        binding!!.topAppBar.title=builder


        val sharedPref = PreferenceManager.getDefaultSharedPreferences(requireActivity())
        val isSubscribedKey = getString(R.string.PREF_IS_SUBSCRIBED)
        // Any throwable while reading the flag, such as a value stored under that key with another
        // type, is sent to Crashlytics and counted as not subscribed.
        val isSubscribed = try {
            sharedPref.getBoolean(isSubscribedKey, false)
        } catch (t: Throwable) {
            FirebaseCrashlytics.getInstance().recordException(t)
            false
        }
        // Subscribers get a title bar without a navigation icon.
        if (isSubscribed) binding!!.topAppBar.navigationIcon = null

        // A tap on the premium icon is consumed without any action; other menu items return false
        // so they are handled elsewhere.
        binding!!.topAppBar.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {

                R.id.home_premium_icon -> true

                else -> false
            }
        }

        // Если подписка не куплена, то показывай
        if (activity?.isInternetAvailable() == true && activity?.hasPremiumAccess() != true) {

            // homeAdType picks the layout: 1 loads a native ad behind the large shimmer, 2 an
            // adaptive banner behind the small shimmer, 3 a collapsible banner behind the small
            // shimmer, and any other value hides the ad views.
            when (homeAdType()) {

                1 -> {
                    binding!!.shimmerLayoutSmall.visibility = View.GONE
                    binding!!.shimmerLayoutLarge.visibility = View.VISIBLE


                    activity?.also {
                        NativeAds.loadNativeAd(
                            activity = it,
                            adFrame = binding!!.cvAdNative,
                            yourDesigView = R.layout.native_ad_main_without_body,
                            adUnitType = ADUnitPlacements.MM_HOME_NATIVE_AD,
                            remoteConfigKey = "show_main_native_ad",

                            onStateChanged = { _: Boolean -> },

                            onImpression = { },
                        )

                    }

                }

                2 -> {
                    binding!!.shimmerLayoutSmall.visibility = View.VISIBLE
                    binding!!.shimmerLayoutLarge.visibility = View.GONE


                    var adContainerView = binding!!.cvAdNative
                    var adShimmerView = binding!!.cvAdNativeShimmer
                    // The banner is requested only while the fragment is still attached to an
                    // activity.
                    if (isAdded && activity != null) {
                        // On load only the shimmer is hidden; on failure both the container and
                        // the shimmer are hidden so no empty space remains.
                        AdaptiveBannerAd.load(
                            adContainerView = adContainerView,
                            adUnitType = ADUnitPlacements.HOME_BANNER_AD,
                            tag = "HOME_ADAPTIVE_BANNER_AD",
                            onLoaded = {
                                adShimmerView.visibility = View.GONE
                            },
                            onFailed = {
                                adContainerView.visibility = View.GONE
                                adShimmerView.visibility = View.GONE
                            },
                        )
                    }
                }

                3 -> {
                    binding!!.shimmerLayoutSmall.visibility = View.VISIBLE
                    binding!!.shimmerLayoutLarge.visibility = View.GONE

                    var bannerAdContainerView = binding!!.cvAdNative
                    var adShimmerView = binding!!.cvAdNativeShimmer

                    // As with the adaptive banner, the request is made only while the fragment is
                    // attached.
                    if (isAdded && activity != null) {
                        // Only a failure callback is passed here, and it hides both the container
                        // and the shimmer.
                        CollapsibleBannerAd().loadCollapsibleBanner(
                            activity = requireActivity(),
                            adContainerView = bannerAdContainerView,
                            adUnitType = ADUnitPlacements.HOME_COLLAPSABLE_BANNER_AD,
                            onFailed = { _: String ->
                                bannerAdContainerView.visibility = View.GONE
                                adShimmerView.visibility = View.GONE
                            },
                        )
                    }
                }


                else -> {

                    binding!!.shimmerLayoutSmall.visibility = View.GONE
                    binding!!.shimmerLayoutLarge.visibility = View.GONE
                    binding!!.cvAdNative?.visibility = View.GONE

                }
            }

        } else {

            // Offline or premium users get all four ad views hidden.
            binding!!.shimmerLayoutSmall.visibility = View.GONE
            binding!!.shimmerLayoutLarge.visibility = View.GONE
            binding!!.cvAdNative?.visibility = View.GONE
            binding!!.cvAdNativeShimmer?.visibility = View.GONE

        }

    }

    /**
     * Stores the flag on the application when it is an AppDelegate; with no attached activity or
     * another application class the call does nothing.
     */
    fun setAppAdFlag(value: Boolean?) {
        val app = activity?.applicationContext
        if (app is AppDelegate) {
            app.showAdsFlag = value
        }
    }

    /**
     * With ad type 3 no tutorial is shown. Otherwise the camera overlay appears while
     * show_home_cam_tutorial is true (its default) and then switches it off; on later calls the
     * text overlay appears only while show_home_text_tutorial_count is 0.
     */
    fun showHomeTutorial() {
        val value = homeAdType()
        when (value) {

            3 -> {

                binding!!.animationView?.visibility = View.GONE
            }

            else -> {

                // Tapping the animation view hides it.
                binding!!.animationView.setOnClickListener {


                    binding!!.animationView.visibility = View.GONE
                }
                binding!!.animationView?.visibility = View.GONE
                val sharedPref: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(requireContext())
                var showTuturial: Boolean
                try {
                    showTuturial = sharedPref.getBoolean("show_home_cam_tutorial", true)
                } catch (e: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                    showTuturial = true
                }
                Log.d("TAG", "showTuturial: $showTuturial")

                val sharedPrefs: SharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(requireActivity())
                try {
                    // The same key is read a second time; either read falls back to true when it
                    // throws, after sending the error to Crashlytics.
                    showTuturial = sharedPrefs.getBoolean("show_home_cam_tutorial", true)
                } catch (t: Throwable) {
                    FirebaseCrashlytics.getInstance().recordException(t)
                    showTuturial = true
                }

                // The animation view is made visible so the overlay has a view to point at.
                if (showTuturial) {
                    binding!!.animationView?.visibility = View.VISIBLE
                    Log.d("TAG", "showTuturial: true")
                    requireActivity().showTutorialOverlay(
                        listOf(
                            ViewWithText(
                                view = binding!!.animationView,
                                tutorialText = "${getString(R.string.translate_photo)} \n\n  ${getString(R.string.start_here)}",
                            )
                        ),
                        { },
                        { },
                        { _ -> },
                    )
                    // Cleared right after the overlay is shown, so every later call goes to the
                    // text tutorial branch.
                    PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                        .putBoolean("show_home_cam_tutorial", false).apply()
                } else {

                    val sharedPrefs: SharedPreferences =
                        PreferenceManager.getDefaultSharedPreferences(requireActivity())


                    try {
                        showTuturial = sharedPrefs.getBoolean("show_home_text_tutorial", true)
                    } catch (t: Throwable) {
                        FirebaseCrashlytics.getInstance().recordException(t)
                        showTuturial = true
                    }


                    if (showTuturial) {
                        var sharedPref =
                            PreferenceManager.getDefaultSharedPreferences(requireActivity())
                        val tutorialTextCount =
                            sharedPref.getInt("show_home_text_tutorial_count", 0)

                        // The count is raised to 1 before the overlay is shown, so any later call
                        // skips this branch and the three-step text overlay appears once.
                        if (tutorialTextCount == 0) {
                            binding!!.animationView?.visibility = View.GONE
                            sharedPref =
                                PreferenceManager.getDefaultSharedPreferences(requireActivity())
                            sharedPref.edit()
                                .putInt("show_home_text_tutorial_count", tutorialTextCount + 1)
                                .apply()

                            // Points in turn at the source label, the target label and the text
                            // field, starting after an initial delay of 10.
                            requireActivity().showOverlay(
                                viewsWithText = listOf(
                                    ViewWithText(
                                        view = binding!!.homeSrcLanguage,
                                        tutorialText = getString(R.string.select_src_text),
                                    ),
                                    ViewWithText(
                                        view = binding!!.homeDesLanguage,
                                        tutorialText = getString(R.string.select_des_text),
                                    ),
                                    ViewWithText(
                                        view = binding!!.homeTv,
                                        tutorialText = getString(R.string.enter_or_paste_text)
                                    )
                                ),
                                onClose = {
                                },
                                initialDelay = 10
                            )
                            PreferenceManager.getDefaultSharedPreferences(requireActivity()).edit()
                                .putBoolean("show_home_text_tutorial", true).apply()
                            // Returns early so the final hide and log below are skipped; the
                            // animation view was already hidden at the start of this branch.
                            return
                        }
                    }
                    Log.d("TAG", "showTuturial: false ")
                    binding!!.animationView?.visibility = View.GONE
                }

            }
        }

    }

    companion object {

        /**
         * Index of the recognizer candidate that is used; 0 is the first entry of the
         * EXTRA_RESULTS list.
         */
        const val defaultIndex = 0
    }
}
