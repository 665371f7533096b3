/*
 * Runs a two-sided voice conversation screen: each side's mic starts speech recognition, the
 * recognized text goes into that side's text view, and it is translated into the other side's
 * language. The translation runs as a TranslateTask on the IO dispatcher and is handed the other
 * side's translation LiveData, which HomeViewModel observers copy into the text views. Both
 * language choices are loaded from default SharedPreferences in onCreate and saved back in
 * onPause. Speaking one side stops the other side's TextToSpeech engine first. onStop stops both
 * engines and onDestroy shuts them down. homeViewModel is set in onCreate, so the result
 * callbacks, onPause and the speak methods all need onCreate to have run first.
 */
package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Typeface
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.ScrollingMovementMethod
import android.text.style.StyleSpan
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.l0_2
import base.BaseActivity
import callbacks.ConversationCallbacks
import callbacks.ConversationClickListener
import callbacks.DialogButtonListener
import callbacks.InstallAppClickListener
import callbacks.NativeAdTask
import callbacks.SpeakProgressListener
import callbacks.TranslateTask
import com.smart.lines.adsmanager.aoa.base.AOAListener
import com.smart.lines.adsmanager.hasPremiumAccess
import common.CommonUtils
import contracts.StartForResultContract
import databinding.ActivityConversationBinding
import dialog.DialogParams
import home.HomeViewModel
import kotlinx.coroutines.Dispatchers
import language.LanguageUtils
import language.TtsLanguages
import org.koin.androidx.viewmodel.ext.android.viewModel
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.app.android.ui.AppDelegate
import translation.TranslationHooks
import viewmodels.ConversationViewModel

class Conversation : BaseActivity(), AOAListener {
    /**
     * Assigned in onCreate through ViewModelProvider; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeViewModel: HomeViewModel
    /**
     * Rebuilt on every startVoiceInput call; holds the most recently launched recognition request.
     */
    var speechIntent: Intent? = null
    var startTime: Long = 0
    /**
     * The observers in onCreate update lastSrcText and lastDesText with the latest source and
     * destination translation values.
     */
    var lastSrcText: String? = null
    var lastDesText: String? = null
    /**
     * Nullable on purpose: every stop and shutdown checks for null first, and speakText uses safe
     * calls, so a missing engine just means no speech.
     */
    var srcTts: TextToSpeech? = null
    var desTts: TextToSpeech? = null
    /**
     * Inflates the layout once, on first access through the binding getter; onCreate must touch it
     * before setContentView so both use the same view tree.
     */
    val bindingLazy = lazy { ActivityConversationBinding.inflate(layoutInflater) }
    /**
     * Request codes for startVoiceInput: onActivityResult handles REQUEST_SRC and code 0, and
     * returns early for REQUEST_DES and REQUEST_NOTIFY.
     */
    val REQUEST_SRC = 1
    val REQUEST_DES = 2
    val REQUEST_NOTIFY = 3
    val TAG = "Conversation"
    /**
     * Reset to false by both recognition callbacks and at the start of startVoiceInput.
     */
    var isListening: Boolean? = false
    /**
     * Source-side recognition result: on RESULT_OK with data, the first recognized phrase becomes
     * the source text, the source result actions are shown, and that phrase is translated from the
     * source language into the destination translation LiveData. Any exception, such as a missing
     * results list reaching the !! operators, is caught and only logged.
     */
    val srcSpeechLauncher =
        r({ activityResult ->
            isListening = false
            try {
                Log.e("IntentConversation", "S==${activityResult.resultCode}")
                if (activityResult.resultCode == RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                        Log.e("IntentConversation", result!![0].toString() + "")
                        binding.srcText!!.text = result!![0].toString()
                        binding.srcResultActions.visibility = View.VISIBLE
                        translateAndShow(
                            homeViewModel.getSrcLanguage(),
                            homeViewModel.getDesLanguage(),
                            homeViewModel.getDesTranslation(),
                            result!![0].toString()
                        )
                    } else {
                        Log.e("IntentConversation", "Else")
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, "onActivityResult: " + ex.message)
            }
        }, StartForResultContract())

    /**
     * Mirror of the source callback: the destination speaker's phrase fills desText and is
     * translated from the destination language back into the source translation LiveData. For
     * example, Spanish speech with a des language of es and a src language of en is translated es
     * to en and shown on the source side.
     */
    val desSpeechLauncher =
        r({ activityResult ->
            isListening = false
            try {
                Log.e("IntentConversation", "D==${activityResult.resultCode}")
                if (activityResult.resultCode == RESULT_OK) {
                    val intent = activityResult.data
                    if (intent != null) {
                        val result = intent.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)

                        Log.e("IntentConversation", result!![0].toString() + "")
                        binding.desText.text = result!![0].toString()
                        binding.desResultActions.visibility = View.VISIBLE
                        translateAndShow(
                            homeViewModel.getDesLanguage(),
                            homeViewModel.getSrcLanguage(),
                            homeViewModel.getSrcTranslation(),
                            result!![0].toString()
                        )
                    }
                }
            } catch (ex: Exception) {
                Log.e(TAG, "onActivityResult: " + ex.message)
            }
        }, StartForResultContract())

    /**
     * Injected by Koin's viewModel() delegate, so it is created lazily on first access.
     */
    val conversationViewModel: ConversationViewModel by viewModel()

    /**
     * Attaches a fresh progress listener bound to the given view on each call, then speaks with
     * QUEUE_FLUSH, which drops anything still queued on that engine. The utterance id goes through
     * the params-map overload of speak. With null or empty text, the listener is still attached
     * but nothing is spoken.
     */
    fun speakText(speech: TextToSpeech?, s: String?, view: TextView?) {
        try {
            speech?.setOnUtteranceProgressListener(
                SpeakProgressListener(
                    this,
                    view,
                    speech
                )
            )
            val speakParam = HashMap<String, String?>()
            speakParam[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] =
                "CONVERSATION_DES_SPEAK_UTTERANCE"
            if (!(s == null || "" == s)) {
                speech?.speak(s, TextToSpeech.QUEUE_FLUSH, speakParam)
            }
        } catch (ex: Exception) {
            Log.e("speakSrc", ex.message.toString())
        }
    }


    val binding: ActivityConversationBinding get() = bindingLazy.value


    /**
     * Only warns: a media-stream volume of exactly 0 shows a toast, but speaking still goes ahead.
     * A null AudioManager gives a null volume and no toast, and runCatching swallows any failure.
     */
    fun checkVolume() {
        runCatching {
            val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager?
            val currentVolume = audioManager?.getStreamVolume(AudioManager.STREAM_MUSIC)
            Log.e(TAG, "getVolume: $currentVolume")
            if (currentVolume != null && currentVolume == 0) {
                Toast.makeText(this, getString(R.string.turn_volume_on), Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Builds a free-form recognizer intent in the language mapped by
     * LanguageUtils.toRecognizerLanguage and starts it with startActivityForResult, so its result
     * arrives in onActivityResult and not in the launchers above. If no recognizer activity
     * exists, the ActivityNotFoundException opens a dialog offering to install one. Any other
     * exception is silently dropped.
     */
    fun startVoiceInput(
        activity: Conversation,
        languageCode: String, message: String?, requestCode: Int
    ) {
        Log.e("startRecognizeIntent", languageCode + "")
        try {
            isListening = false
            speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
            speechIntent?.putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
            )
            val language = LanguageUtils.toRecognizerLanguage(languageCode.toString())
            speechIntent?.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1200)
            speechIntent?.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language)
            speechIntent?.putExtra(RecognizerIntent.EXTRA_PROMPT, message)
            activity.startActivityForResult(speechIntent, requestCode)
        } catch (e: Exception) {
            if (e is ActivityNotFoundException) {
                // The message, the install positive button and the cancel negative button are all
                // set on the same DialogParams object before the dialog is built and shown.
                val alert = l0_2(this)
                (alert.Y as DialogParams).message = getString(R.string.INSTALL_GOOGLE_APP_MSG)
                val installText = getString(R.string.INSTALL)
                val installListener = InstallAppClickListener(this, e)
                val positiveParams = alert.Y as DialogParams
                positiveParams.positiveButtonText = installText
                positiveParams.positiveButtonListener = installListener
                val cancelText = getString(R.string.cancel)
                val cancelListener = DialogButtonListener(0)
                val negativeParams = alert.Y as DialogParams
                negativeParams.negativeButtonText = cancelText
                negativeParams.negativeButtonListener = cancelListener
                alert.g().show()
            }
        }
    }


    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        Log.e("key pressed", event.keyCode.toString() + "")
        return super.dispatchKeyEvent(event)
    }

    /**
     * Acts only on RESULT_OK. REQUEST_SRC translates the phrase from source to destination.
     * Request code 0 translates from destination back to source. REQUEST_DES and REQUEST_NOTIFY
     * return without touching the views.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_DES || requestCode == REQUEST_NOTIFY) {
                return
            }
            if (requestCode == REQUEST_SRC) {
                if (data != null) {
                    // Only the first recognized phrase is used. Unlike the launcher callbacks,
                    // this path has no try block around the !! and [0] access.
                    val datasss = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.e("IntentConversation", datasss!![0].toString() + "")
                    binding.srcText!!.text = datasss[0]
                    binding.srcResultActions.visibility = View.VISIBLE
                    translateAndShow(
                        homeViewModel.getSrcLanguage(),
                        homeViewModel.getDesLanguage(),
                        homeViewModel.getDesTranslation(),
                        datasss[0]
                    )
                } else {
                    Log.e("IntentConversation", "Else")
                }
            } else if (requestCode == 0) {
                if (data != null) {
                    val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                    Log.e("IntentConversation", result!![0].toString() + "")
                    binding.desText.text = result[0]
                    binding.desResultActions.visibility = View.VISIBLE
                    translateAndShow(
                        homeViewModel.getDesLanguage(),
                        homeViewModel.getSrcLanguage(),
                        homeViewModel.getSrcTranslation(),
                        result[0]
                    )
                }
            }
        }
    }

    /**
     * Shows an ad first and continues in the callback, but only if the activity is not already
     * finishing. Any throwable from the ad path falls back to the default back behavior.
     */
    override fun onBackPressed() {
        try {
            CommonUtils.showAdThenContinue(this) {
                if (!isFinishing) {
                    val launchIntent = intent
                    // Opened from the voice widget: go back to the main screen instead of closing
                    if (launchIntent != null && launchIntent.getBooleanExtra("isFromVoiceWidgetKey", false)) {
                        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and clears the
                        // activities above it, rather than stacking a new copy.
                        val mainIntent = Intent(this, MainActivity::class.java)
                        mainIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                        startActivity(mainIntent)
                        finish()
                    } else {
                        superOnBackPressed()
                    }
                }
            }
        } catch (e: Throwable) {
            superOnBackPressed()
        }
    }

    /**
     * Lets the ad callback and the catch block reach the default back handling.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

    override fun shouldLock(): Boolean {
        return true
    }

    /**
     * setContentView must run before any binding view is configured. A failure in edgeToEdge is
     * ignored so the screen still opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        runCatching {
            edgeToEdge(binding.root)
        }

        // The status-bar mode fix runs only when brand and manufacturer are both oneplus and the
        // model is IN2017. A night mode that is neither YES nor NO matches no branch and leaves
        // the status bar as it is.
        val deviceBrand = Build.BRAND
        val isOnePlus = deviceBrand.equals("oneplus", ignoreCase = true) &&
                Build.MODEL.equals("IN2017", ignoreCase = true)

        val manufacturer = Build.MANUFACTURER.lowercase()
        Log.d(TAG, "onCreate: $manufacturer  $deviceBrand ${Build.MODEL}")

        if (manufacturer == "oneplus" && isOnePlus) {
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    LanguageUtils.applyStatusBarMode(this@Conversation, true)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    LanguageUtils.applyStatusBarMode(this@Conversation, false)
                }
            }
        }

        // On API 34 and above, both bars are made white and the status-bar mode follows night
        // mode, so on the matching OnePlus model applyStatusBarMode runs twice. Below API 34, only
        // the colors are set.
        if (Build.VERSION.SDK_INT >= 34) {
            val window = window
            window.statusBarColor = ContextCompat.getColor(window.context, R.color.white)
            window.navigationBarColor = ContextCompat.getColor(window.context, R.color.white)
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
                Configuration.UI_MODE_NIGHT_YES -> {
                    LanguageUtils.applyStatusBarMode(this@Conversation, true)
                }

                Configuration.UI_MODE_NIGHT_NO -> {
                    LanguageUtils.applyStatusBarMode(this@Conversation, false)
                }
            }
        } else {
            val window = window
            window.statusBarColor = ContextCompat.getColor(this, R.color.white)
            window.navigationBarColor = ContextCompat.getColor(this, R.color.white)
        }
        binding.toolbar.setOnMenuItemClickListener(ConversationCallbacks(this, 0))
        // Builds the title "AI conversation" with only the first word and its trailing space in
        // bold. The span covers boldStart 0 up to the length right after that append, and
        // INCLUSIVE_EXCLUSIVE keeps the appended word outside the bold.
        val spannable = SpannableStringBuilder("")
        val boldSpan = StyleSpan(Typeface.BOLD)
        val boldStart = spannable.length
        spannable.append(getString(R.string.ai) + " ")
        spannable.setSpan(boldSpan, boldStart, spannable.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        spannable.append(getString(R.string.conversation))
        binding.toolbar.setTitle(spannable)
        binding.toolbar.setNavigationOnClickListener(ConversationClickListener(this, 4))
        // From here on homeViewModel is usable. The observers below mirror each translation into
        // its text view and cache it in lastSrcText or lastDesText.
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class]

        homeViewModel.getSrcTranslation()
            .observe(this@Conversation) { s ->
                lastSrcText = s
                binding.srcText.text = s
            }
        homeViewModel.getDesTranslation().observe(this@Conversation) { s ->
            lastDesText = s
            binding.desText.text = s
        }
        binding.srcText.movementMethod = ScrollingMovementMethod()
        binding.desText.movementMethod = ScrollingMovementMethod()
        // The value passed in is the saved conversation language. If none is saved, it falls back
        // to the preference stored under the DEFAULT_SRC_LANGUAGE string key, and then to "en";
        // the destination side does the same with "es".
        homeViewModel.getSrcLanguage()
            .k(
                PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("CONVERSATION_SRC_LANGUAGE", PreferenceManager.getDefaultSharedPreferences(this)
                        .getString(getString(R.string.DEFAULT_SRC_LANGUAGE), "en")!!)
            )
        homeViewModel.getDesLanguage()
            .k(
                PreferenceManager.getDefaultSharedPreferences(this)
                    .getString("CONVERSATION_DES_LANGUAGE", PreferenceManager.getDefaultSharedPreferences(this)
                        .getString(getString(R.string.DEFAULT_DES_LANGUAGE), "es")!!)
            )
        binding.srcText.setOnClickListener(
            ConversationClickListener(this, 5)
        )
        binding.desText.setOnClickListener(ConversationClickListener(this, 6))
        binding.srcSpeaker.setOnClickListener(ConversationClickListener(this, 7))
        binding.desSpeaker.setOnClickListener(ConversationClickListener(this, 8))
        // A new source language resets the hints and hides the source result actions, so a
        // language switch clears the old result's action row. Null values are ignored.
        homeViewModel.getSrcLanguage().observe(this) { languageModel ->
            if (languageModel != null) {
                binding.srcLanguageName.text = languageModel
                binding.srcText.hint = getString(R.string.speak)
                binding.tapMicHint.text = getString(R.string.tap_the_mic)
                binding.srcResultActions.visibility = View.GONE
            }
        }
        homeViewModel.getDesLanguage().observe(this) { languageModel ->
            if (languageModel != null) {
                binding.desLanguageName.text = languageModel
            }
        }
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        binding.srcMicButton.setOnClickListener(ConversationClickListener(this, 0))
        binding.desMicButton.setOnClickListener(ConversationClickListener(this, 1))
        binding.srcLanguageButton.setOnClickListener(ConversationClickListener(this, 2))
        binding.desLanguageButton.setOnClickListener(ConversationClickListener(this, 3))
        // The native ad loads in the background when shouldShowNativeAd allows it; otherwise its
        // container is hidden so it takes no space.
        if (CommonUtils.shouldShowNativeAd(this)) {
            CommonUtils.launchDefault(lifecycleScope, null, 0,
                NativeAdTask(this, null), 3)
        } else {
            binding.cvAdNative.visibility = View.GONE
        }
    }

    /**
     * Clears the app-wide native ad reference, then stops and shuts down both engines to release
     * them; after this this instance cannot speak.
     */
    override fun onDestroy() {
        super.onDestroy()
        (application as AppDelegate).nativeAd = null
        if (srcTts != null) {
            srcTts!!.stop()
            srcTts!!.shutdown()
        }
        if (desTts != null) {
            desTts!!.stop()
            desTts!!.shutdown()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Saves both languages under the CONVERSATION_ keys that onCreate reads back. The !! operators
     * need both LiveData values to be set, and each edit is applied asynchronously on its own.
     */
    override fun onPause() {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPreferences.edit().putString("CONVERSATION_SRC_LANGUAGE", homeViewModel.getSrcLanguage().value!!)
            .apply()
        sharedPreferences.edit().putString("CONVERSATION_DES_LANGUAGE", homeViewModel.getDesLanguage().value!!)
            .apply()
        super.onPause()
    }

    /**
     * Checked on every resume, so premium access gained elsewhere hides the premium menu item and
     * the ad as soon as the user returns.
     */
    override fun onResume() {
        super.onResume()
        if (hasPremiumAccess(this)) {
            val menuItem = binding.toolbar.menu.findItem(R.id.btnPremiumConversation)
            menuItem?.isVisible = false
            binding.cvAdNative.visibility = View.GONE
        }
    }

    /**
     * Only stops speech; the engines are kept so they can be reused after a restart, and onDestroy
     * releases them.
     */
    override fun onStop() {
        if (srcTts != null) {
            srcTts!!.stop()
        }
        if (desTts != null) {
            desTts!!.stop()
        }
        super.onStop()
    }

    /**
     * Calls the translate hook, then runs TranslateTask on the IO dispatcher inside
     * lifecycleScope, so the task is cancelled if the activity is destroyed. For a source phrase
     * "hello" with src en and des es, the task receives the src and des language LiveData,
     * "hello", and the destination translation LiveData.
     */
    fun translateAndShow(
        srcLang: MutableLiveData<String>,
        desLang: MutableLiveData<String>,
        destext: MutableLiveData<String>,
        text: String?
    ) {
        TranslationHooks.beforeTranslate()
        CommonUtils.launchOn(lifecycleScope,
            Dispatchers.IO, TranslateTask(this, srcLang, desLang, text, destext, null), 2)
    }

    /**
     * Speaks only when TTS supports the destination language and desText is not empty. srcTts is
     * stopped first so the two sides do not talk over each other, and the view is marked activated
     * before speech starts. The !! needs a destination language to be set.
     */
    fun speakDestination() {
        if (TtsLanguages.isSupported(homeViewModel.getDesLanguage().value!!)) {
            if (binding.desText == null || binding.desText.text == null || binding.desText.text.length == 0) {
                return
            }
            checkVolume()
            if (srcTts != null) {
                srcTts!!.stop()
            }
            binding.desText.isActivated = true
            val speakText = binding.desText.text.toString()
            speakText(desTts, speakText, binding.desText)
        }
    }

    /**
     * Mirror of speakDestination for the source side: it checks source-language TTS support, stops
     * desTts, then speaks srcText through srcTts.
     */
    fun speakSource() {
        if (TtsLanguages.isSupported(homeViewModel.getSrcLanguage().value!!)) {
            if (binding.srcText == null || binding.srcText!!.text == null || binding.srcText!!.text.length == 0) {
                return
            }
            checkVolume()
            if (desTts != null) {
                desTts!!.stop()
            }
            binding.srcText!!.isActivated = true
            val speakText = binding.srcText!!.text.toString()
            speakText(srcTts, speakText, binding.srcText!!)
        }
    }
}
