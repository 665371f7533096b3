/*
 * A text-entry screen that receives languages and texts as intent extras, copies them into a
 * HomeViewModel, and lets the user type the source text. When the user taps send or presses the
 * keyboard's DONE key, the text goes to TranslationActivity and this screen finishes. The clear
 * button, the placeholder and the clear menu item are kept in step with the field by a text
 * watcher and by contentAdded. On pause, the chosen languages are stored in default shared
 * preferences. On resume, the keyboard opens, and in non-debug builds a local review broadcast
 * follows 500 ms later.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

import acom.scanner.pdf.rating.RateUsBottomSheet
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.text.InputType
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.smart.lines.adsmanager.aoa.base.AOAListener
import photo.translate.language.translator.cameratranslation.BuildConfig
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.MainActivity
import photo.translate.language.translator.cameratranslation.TranslationActivity
import databinding.ActivityTypingBinding
import viewmodel.HomeViewModel
import base.BaseActivity
import listener.DismissListener
import logging.DebugLog
import theme.ThemeHelper

class TypingActivity : BaseActivity(), AOAListener {

    /**
     * Inflated on first access, which is setContentView in onCreate, so every later view lookup
     * uses this same instance.
     */
    private val viewBinding : ActivityTypingBinding by lazy { ActivityTypingBinding.inflate(layoutInflater) }

    /**
     * Kept as a field so the dismiss callback can read the rating from the sheet it belongs to.
     */
    private var rateUsSheet: RateUsBottomSheet? = null
    private var clearMenuItem: MenuItem? = null
    /**
     * Set to true at the start of onResume and back to false only after super.onPause returns.
     */
    private var isResumed = false
    private lateinit var homeViewModel: HomeViewModel
    /**
     * When true, startTranslationActivity passes a null target text instead of the view model's
     * value.
     */
    private var useStoredTarget: Boolean = false

    /**
     * Both launchers are created during construction, because registerForActivityResult must be
     * called before the activity reaches STARTED; they share one ResultCallback.
     */
    private val firstResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))
    private val secondResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))


    /**
     * Everything here runs only when the application is an AppDelegate with a non-null ad loader.
     * While its ad is showing, back is ignored; otherwise MainActivity is reopened with SINGLE_TOP
     * and CLEAR_TOP, so an existing instance is reused and the activities above it are cleared.
     */
    override fun onBackPressed() {
        Log.e("TAG", "onBackPressed: ")
        val application = application as? AppDelegate
        application?.appOpenAdLoader?.let {
            if (it.isShowingAd) return
            super.onBackPressed()
            startActivity(Intent(this,MainActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })

            DebugLog.log()
            finish()
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)
        window.apply {
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Light mode asks for dark status bar icons so they stay visible on the white bar set
            // below; 0 clears that flag in dark mode.
            decorView.systemUiVisibility = if (!ThemeHelper.isDarkMode(this@TypingActivity)) {
                DebugLog.log()
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                DebugLog.log()
                0
            }
            statusBarColor = ContextCompat.getColor(
                this@TypingActivity,
                R.color.white
            )
        }
        // The view model is scoped to this activity, but its values are overwritten from the
        // intent extras on every onCreate.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

        homeViewModel.srcLanguage.value = intent.getStringExtra("ty_srcLangKey")
        homeViewModel.desLanguage.value = intent.getStringExtra("ty_desLangKey")
        homeViewModel.desText.value = intent.getStringExtra("ty_desTextKey")
        // Only a text extra fills the field, and the placeholder is hidden at once so it never
        // overlaps that text.
        intent.getStringExtra("ty_textKey")?.let {
            viewBinding.inputText?.setText(it)
            viewBinding.placeholder?.visibility = View.GONE
        }

        viewBinding.sendButton?.bringToFront()
        viewBinding.sendButton?.setOnClickListener {
            if(!it.isEnabled()){
                return@setOnClickListener
            }
            // Start translation activity.
            startTranslationActivity()
        }

        viewBinding.toolbar.menu.findItem(R.id.ty_thumbs_up)?.setOnMenuItemClickListener {
            if (!it.isEnabled()) {
                return@setOnMenuItemClickListener true
            }

            // The callback goes back once the rating sheet is dismissed, or at once when no sheet
            // is needed.
            checkReview {
                onBackPressed()
            }

            true
        }

        // Share the app
        viewBinding.toolbar.menu.findItem(R.id.ty_share_app).setOnMenuItemClickListener {
            if (!it.isEnabled()) {
                return@setOnMenuItemClickListener true
            }
            // Sharing happens only once RatingManager reports the app as rated; otherwise the
            // click is consumed with no action. The same message is used for both subject and
            // body.
            if (RatingManager(this).isRated()) {
                val shareMessage = """

                ${getString(R.string.share_message)}${BuildConfig.APPLICATION_ID}
                """.trimIndent()

                val shareString = getString(R.string.share_app_text)
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareMessage)
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)

                startActivity(
                    Intent.createChooser(
                        sendIntent,
                        shareString
                    )
                )
            }

            true
        }

        // Set action on pressing keyboard DONE button
        viewBinding.inputText?.imeOptions = EditorInfo.IME_ACTION_DONE
        // The raw input type has no multi-line flag, so the keyboard offers the DONE action that
        // the listener below handles. Returning false for other actions leaves them to default
        // handling.
        viewBinding.inputText?.setRawInputType(InputType.TYPE_CLASS_TEXT)
        viewBinding.inputText?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                startTranslationActivity()
                true
            } else false
        }



        // Show/hide clear button and placeholder depending on content
        homeViewModel.srcLanguage.observe(this, Observer<String?> {
            // A language change re-runs the visibility check against the field's current text.
            viewBinding.inputText.run { contentAdded() }
        })
        homeViewModel.desLanguage.observe(this, Observer<String?> {
            viewBinding.inputText.run { contentAdded() }
        })

        // Action bar buttons
        // Set action on pressing copy button
        viewBinding.copyButton?.setOnClickListener {
            if(!it.isEnabled()){
                return@setOnClickListener
            }
            // Get ClipboardManager instance
            (getSystemService(CLIPBOARD_SERVICE) as? ClipboardManager)?.let { clipboard ->

                // Insert copied text to ClipData instance
                val clip = ClipData.newPlainText(
                    AppConstants.COPIED_TEXT,
                    viewBinding.inputText.text.toString().trim()
                )

                // Add ClipData to clipboard
                clipboard.setPrimaryClip(clip)

                // Inform user on completion
                Toast.makeText(this, getString(R.string.action_copy_complete_toast), Toast.LENGTH_SHORT)
                    .show()
            }
        }

        // Set action on pressing speak button
        viewBinding.speakButton?.setOnClickListener {
            if(!it.isEnabled()){
                return@setOnClickListener
            }
            // Counts speak taps under speak_stats_key, starting from 0 when absent; a stored 4
            // becomes 5, written asynchronously by apply.
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            pref.edit().putInt(
                getString(R.string.speak_stats_key),
                pref.getInt(
                    getString(R.string.speak_stats_key),
                    0
                ).plus(1)
            ).apply()
        }

        viewBinding.toolbar?.setNavigationOnClickListener {
            if(!it.isEnabled()){
                return@setNavigationOnClickListener
            }
            onBackPressed()
        }

        // Cached so the text watcher and contentAdded can show or hide it; it stays null if the
        // menu lacks the item.
        clearMenuItem = viewBinding.toolbar?.menu?.findItem(R.id.ty_clear_menu)
        clearMenuItem?.setOnMenuItemClickListener {
            if(!it.isEnabled()){
                return@setOnMenuItemClickListener true
            }

            // The item hides itself and then reuses the clear button's handler, so both clear
            // paths behave the same.
            it.isVisible = false
            viewBinding.clearButton.performClick()
            true
        }

        viewBinding.clearButton.setOnClickListener {
            if(!it.isEnabled()){
                return@setOnClickListener
            }

            // The button is disabled for 50 ms so repeated taps are ignored. Setting the text to
            // null also fires the text watcher, which hides the clear button and the menu item.
            viewBinding.clearButton.isEnabled = false
            viewBinding.inputText.text = null
            viewBinding.placeholder.visibility = View.VISIBLE

            Handler(Looper.getMainLooper()).postDelayed({
                viewBinding.clearButton.isEnabled = true
            }, 50)
        }

        // Recomputes the visibility state 100 ms after onCreate, from whatever text the field
        // holds by then.
        Handler(Looper.getMainLooper()).postDelayed({
            viewBinding.inputText.contentAdded()
        }, 100)

        // This watcher tests for empty text while contentAdded tests for blank text.
        // Whitespace-only input such as "  " therefore shows the clear button here but hides it in
        // contentAdded.
        viewBinding.inputText?.addTextChangedListener { editable ->
            if (editable.isNullOrEmpty()) {
                viewBinding.clearButton.visibility = View.GONE
                viewBinding.placeholder.visibility = View.VISIBLE
                clearMenuItem?.isVisible = false
            } else {
                Log.e("TAG", "onCreate: -->> called " )
                viewBinding.placeholder.visibility = View.GONE
                viewBinding.clearButton.visibility = View.VISIBLE
                clearMenuItem?.isVisible = true
            }
        }
    }

    // Show/hide clear button and placeholder depending on content presence
    private fun TextView.contentAdded() =
        if (text.isNullOrBlank()) {
            viewBinding.clearButton.visibility = View.GONE
            viewBinding.placeholder.visibility = View.VISIBLE
            clearMenuItem?.isVisible = false
        } else {
            viewBinding.clearButton.visibility = View.VISIBLE
            viewBinding.placeholder.visibility = View.GONE
            clearMenuItem?.isVisible = true
        }

    // Hide keyboard when activity destroyed
    override fun onDestroy() {
        // runCatching swallows any failure, such as a failed cast. The keyboard is hidden only
        // when some view still holds focus.
        runCatching {
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            currentFocus?.windowToken?.let {
                manager.hideSoftInputFromWindow(it, 0)
            }
        }
        super.onDestroy()
    }

    // Hide keyboard and store selected languages when activity paused
    override fun onPause() {
        runCatching {
            // Hide keyboard
            val manager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            currentFocus?.windowToken?.let {
                manager.hideSoftInputFromWindow(it, 0)
            }
            // Each language is written with its own edit and apply. A null value is skipped, so
            // the previously stored language stays.
            PreferenceManager.getDefaultSharedPreferences(this).apply {
                homeViewModel.srcLanguage.value?.let {
                    edit().putString("HOME_SRC_LANGUAGE", it).apply()
                }
                homeViewModel.desLanguage.value?.let {
                    edit().putString("HOME_DES_LANGUAGE", it).apply()
                }
            }

        }
        super.onPause()
        isResumed = false
    }

    /**
     * Focus is requested first so that toggleSoftInput opens the keyboard for the input field.
     */
    override fun onResume() {
        isResumed = true

        // Open keyboard instantly
        viewBinding.inputText?.requestFocus()
        (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).toggleSoftInput(0, 0)

        // Hide thumbs up menu item depending on rating dialogue count
        viewBinding.toolbar.menu.findItem(R.id.ty_thumbs_up)?.apply {
            // The thumbs-up item is hidden only when the stored count is below 0; the default of 0
            // keeps it visible.
            if (PreferenceManager.getDefaultSharedPreferences(this@TypingActivity).getInt(
                    getString(R.string.rating_dialogue_show_count),
                    0
                ) < 0
            ) {
                isVisible = false
            }
        }
        super.onResume()

        // isResumed was just set to true, so this reduces to not finishing. The delayed broadcast
        // is sent even if the screen has paused within those 500 ms.
        if (isResumed && !isFinishing) {
            Handler(Looper.getMainLooper()).postDelayed({
                if(BuildConfig.DEBUG.not()){
                    LocalBroadcastManager.getInstance(this@TypingActivity).sendBroadcast(
                        Intent(ShowAppReview.Broadcast).putExtra(ShowAppReview.SHOW,true)
                    )
                }
            },500)
        }
    }

    /**
     * In debug builds this only shows a toast and never calls onComplete. Rated or rate-later
     * users get onComplete(false). Otherwise the sheet opens only when there is input or target
     * text; with neither, onComplete(false) is called.
     */
    private fun checkReview(onComplete: (didReview: Boolean) -> Unit = {}) {
        when  {
            BuildConfig.DEBUG -> Toast.makeText(this, "DEBUG Build", Toast.LENGTH_SHORT).show()
            isRatedOrRateLater() -> onComplete(false)
            !isRatedOrRateLater() -> {
                if (
                    viewBinding.inputText.text?.isNotEmpty() == true ||
                    homeViewModel.desText.value?.isNotEmpty() == true
                ) {
                    // The sheet tells its closing; a rating was given when it holds a star.
                    rateUsSheet = RateUsBottomSheet(DismissListener { onComplete(rateUsSheet?.rating != 0) })
                    rateUsSheet?.show(supportFragmentManager, "RateUsBottomSheet")
                } else {
                    onComplete(false)
                }
            }
        }
    }

    @SuppressLint("MissingSuperCall")
    private fun startTranslationActivity() {
        Log.e("TAG", "startTranslationActivity: -->> $useStoredTarget")
        val srcLangCode = homeViewModel.srcLanguage.value
        val desLangCode = homeViewModel.desLanguage.value
        // Limit input length
        val input = viewBinding.inputText.text.toString()
            .run { if (length > 6100) substring(0..6100) else this }
        val desText = if (useStoredTarget) null else homeViewModel.desText.value

        // A missing language goes on as "null", as the translation screen reads a missing extra.
        TranslationActivity.start(
            context = this,
            srcLang = srcLangCode.toString(),
            desLang = desLangCode.toString(),
            srcText = input,
            desText = desText
        )
        Log.e("TAG", "onBackPress:--->>> 2 ")
        // Finishing here means back from the translation screen does not return to this one.
        finish()
    }

    /**
     * Holds the activity so a result can refill its field. A missing speech text arrives as the
     * string "null" through toString before translation starts.
     */
    private class ResultCallback(
        private val activity: TypingActivity
    ) : ActivityResultCallback<ActivityResult> {
        override fun onActivityResult(result: ActivityResult) {
            // Only an OK result with SPEECH_COMPLETED set to true acts; a missing extra defaults
            // to false and is ignored.
            if (result.resultCode == Activity.RESULT_OK) {
                when (result.data?.getBooleanExtra(AppConstants.SPEECH_COMPLETED, false)) {
                    true -> {
                        activity.viewBinding.inputText.setText(result.data?.getStringExtra(AppConstants.SPEECH_TEXT).toString())
                        activity.startTranslationActivity()
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun shouldLock(): Boolean {
        return true
    }

    companion object {
        const val defaultCode: Int = 0
    }

}
