/*
 * Runs a text translation screen that takes the languages, source text and optional translated
 * text as launch extras and holds each in a LiveData value watched by TranslationCallbacks
 * observers. The source EditText feeds srcTextData through a TextWatcher, and translate() sends
 * that text to the API through Retrofit. The JSON array reply is flattened into one translated
 * string, shown in the destination panel and saved to history. Each side can be read aloud with
 * its own TextToSpeech instance. When the source field is empty, the translate button starts
 * speech recognition instead. setContentView must run before any lazy view property is first read.
 */
package photo.translate.language.translator.cameratranslation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import ads.loadTranslationNativeAd
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.smart.lines.adsmanager.ADUnitPlacements
import com.smart.lines.adsmanager.aoa.base.AOAListener
import app.feature.ApiFactory
import app.feature.KeyboardHideScrollListener
import app.feature.ScrollListener
import history.History
import history.HistoryViewModel
import kotlinx.coroutines.launch
import app.language.Language
import timber.log.Timber
import org.json.JSONArray
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.feature.TranslationCallbacks
import app.feature.TranslationClickListener
import app.feature.saveHistory
import app.util.getLanguageTag
import app.util.isInternetAvailable
import app.util.showToast
import android.widget.ScrollView
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

class TranslationActivity : AppCompatActivity(), AOAListener {
    /**
     * Built by the language observers (TranslationCallbacks) for each side's language; while one is
     * still null its speak button does nothing, because speakText throws on t!! and the catch only
     * logs it.
     */
    @JvmField var srcSpeech: TextToSpeech? = null
    @JvmField var desSpeech: TextToSpeech? = null
    /**
     * Set to true by afterTextChanged on every change to the source field, including programmatic
     * setText calls.
     */
    var textEdited: Boolean = false
    /**
     * The srcTranslate button has two roles: it shows a mic icon and starts voice input while the
     * source field is empty, and an arrow icon that translates once the field has text.
     */
    var translateButton: ImageButton? = null

    val viewModel: HistoryViewModel by viewModels()
    val tag = "TranslationActivity"
    /**
     * Request code passed to startActivityForResult for the speech recognizer; onActivityResult
     * matches it to recognise the reply.
     */
    val voiceRequestCode = 8


    /**
     * Holds the translated text. It is set by a successful response and cleared by desClear, and
     * the speak, copy and share actions read it.
     */
    val destTextData by lazy { MutableLiveData<String>() }


    /**
     * Mirrors the source EditText through afterTextChanged. translate() reads it both as the
     * request text and for its repeat check.
     */
    val srcTextData by lazy { MutableLiveData<String>() }


    /**
     * Source language value, where "auto" asks the API to detect the language. The swap button
     * exchanges it with desLangData, and onPause saves it under SRC_LANGUAGE.
     */
    val srcLangData by lazy { MutableLiveData<String>() }


    val desLangData by lazy { MutableLiveData<String>() }


    // The layout's views (looked up on first use, after setContentView)
    val srcText by lazy { findViewById<EditText>(R.id.srcText) }
    val scrollView by lazy { findViewById<ScrollView>(R.id.scrollView) }
    val btnSwap by lazy { findViewById<ConstraintLayout>(R.id.btnSwap) }
    val destinationLayout by lazy { findViewById<ConstraintLayout>(R.id.destinationLayout) }
    val srcStopIcon by lazy { findViewById<LinearLayout>(R.id.srcStopIcon) }
    val srcSpeakIcon by lazy { findViewById<ImageButton>(R.id.srcSpeakIcon) }
    val desStopIcon by lazy { findViewById<LinearLayout>(R.id.desStopIcon) }
    val desSpeakIcon by lazy { findViewById<LinearLayout>(R.id.desSpeakIcon) }

    /**
     * Callers open the screen through start(). The extra keys it writes must match exactly the
     * ones onCreate reads, including the lowercase "t" in "srctextKey" and "destextKey".
     */
    companion object Launcher {
        fun start(
            context: Context?,
            srcLang: String,
            desLang: String,
            srcText: String = "",
            desText: String? = null,
            fromActivity: String? = null,
            fromMic: Boolean? = false,
        ) {
            val intent = Intent(context, TranslationActivity::class.java)
            intent.putExtra("srcLangKey", srcLang)
            intent.putExtra("desLangKey", desLang)
            intent.putExtra("srctextKey", srcText)
            // A null desText, the default, means no translation was passed in. Together with
            // fromMic false, this makes onCreate focus the source field.
            intent.putExtra("destextKey", desText)
            intent.putExtra("fromActivityKey", fromActivity)
            intent.putExtra("fromMicKey", fromMic)
            // With SINGLE_TOP and CLEAR_TOP together, an existing instance in the task is brought
            // forward and the activities above it are finished, instead of a second copy being
            // created.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // The context must be non-null; the !! throws before any activity is started.
            context!!.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the first read of any lazy view property. A lookup made earlier would
        // find no view and keep that result in the lazy cache.
        setContentView(R.layout.activity_translation)

        val ab = supportActionBar
        ab?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.color_primary)))
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.title = ""
        translateButton = findViewById(R.id.srcTranslate)
        (application as AppDelegate).loadInterstitialAd(
            ADUnitPlacements.TRANSLATE_INTER_AD,
            true,
            { Timber.d("loadInter AUTO completed") },
            null,
            "show_translate_inter_ad"
        )
        // Moves the cursor to the end of any text already in the field.
        srcText.setSelection(srcText.text.length)
        // View.setOnScrollChangeListener exists only from API 23, so older devices listen through
        // the ViewTreeObserver instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            srcText.setOnScrollChangeListener(ScrollListener(null as AppBarLayout?))
        } else {
            srcText.viewTreeObserver
                .addOnScrollChangedListener(
                    KeyboardHideScrollListener(
                        null,
                        this
                    )
                )
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            scrollView?.setOnScrollChangeListener(ScrollListener(this))
        }
        // The observers are attached before the intent values are assigned below. LiveData
        // delivers the latest value once the lifecycle starts, so each observer receives the
        // launch values.
        srcLangData.observe(this, TranslationCallbacks(this, 2))
        desLangData.observe(this, TranslationCallbacks(this, 3))
        srcTextData.observe(this, TranslationCallbacks(this, 4))
        destTextData.observe(this, TranslationCallbacks(this, 5))
        findViewById<ImageButton>(R.id.srcClear)?.setOnClickListener { clearText() }
        findViewById<ImageView>(R.id.desClear)?.setOnClickListener { destTextData.value = "" }
        // getStringExtra returns null for a missing extra, and toString() on null gives the text
        // "null". The destination text instead falls back to an empty string.
        srcLangData.value = intent.getStringExtra("srcLangKey").toString()
        desLangData.value = intent.getStringExtra("desLangKey").toString()
        srcTextData.value = intent.getStringExtra("srctextKey").toString()
        destTextData.value = intent.getStringExtra("destextKey") ?: ""

        // Done on the keyboard calls translateInput. The listener returns true only for Done, so
        // other editor actions keep their default handling.
        srcText.imeOptions = EditorInfo.IME_ACTION_DONE
        srcText.setRawInputType(InputType.TYPE_CLASS_TEXT)
        srcText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                translateInput()
                true
            } else {
                false
            }
        }
        btnSwap?.bringToFront()
        btnSwap?.setOnClickListener {
            // Goes through toString(), so a null source language becomes "null". Source is
            // assigned before destination, so the source observer fires first.
            val temp = srcLangData.value.toString()
            srcLangData.value = desLangData.value
            desLangData.value = temp
        }
        // Focus goes to the input only for a fresh launch with no translated text and no mic
        // start. post defers the request until the view is attached.
        if (intent.getStringExtra("destextKey") == null && intent.getBooleanExtra(
                "fromMicKey",
                false
            ) == false
        ) {
            Timber.d("request focus true")
            findViewById<EditText>(R.id.srcText).post {
                srcText.requestFocus()
            }
        } else {
            Timber.d("request focus false")
            findViewById<EditText>(R.id.srcText).post { }
        }
        findViewById<LinearLayout>(R.id.srcLanguage).setOnClickListener(TranslationClickListener(this, 0))
        findViewById<LinearLayout>(R.id.desLanguage).setOnClickListener(TranslationClickListener(this, 1))
        // Passes no progress bar, so only the speak and stop icons toggle. The utterance id "src"
        // tags the request.
        findViewById<ImageButton>(R.id.srcSpeakIcon)?.setOnClickListener {
            speakText(srcSpeech, srcText.text.toString(), null, srcStopIcon, srcSpeakIcon, "src")
        }
        findViewById<LinearLayout>(R.id.desSpeakIcon)?.setOnClickListener {
            speakText(
                desSpeech,
                destTextData.value,
                null,
                desStopIcon,
                desSpeakIcon,
                "des"
            )
        }
        // Hides the stop icon, restores the speak icon and halts the source engine; a null engine
        // is skipped.
        findViewById<LinearLayout>(R.id.srcStopIcon)?.setOnClickListener {
            srcStopIcon.visibility = View.GONE
            srcSpeakIcon.visibility = View.VISIBLE
            srcSpeech?.stop()

        }
        findViewById<LinearLayout>(R.id.desStopIcon)?.setOnClickListener {
            desStopIcon.visibility = View.GONE
            desSpeakIcon.visibility = View.VISIBLE
            desSpeech?.stop()
        }
        // Both callbacks recompute the icons from the field's length. For example, deleting the
        // last character gives length 0, so the button shows the mic and the speak icon hides.
        srcText.addTextChangedListener(object : TextWatcher {
            @SuppressLint("ResourceAsColor")
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val fill = findViewById<EditText>(R.id.srcText).text.toString().length
                val isFill = fill > 0
                translateButton?.setImageResource(if (isFill) R.drawable.ic_arrow_right else R.drawable.ic_baseline_mic_24)
                findViewById<ImageButton>(R.id.srcSpeakIcon)?.visibility =
                    if (isFill) View.VISIBLE else View.INVISIBLE
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            @SuppressLint("ResourceAsColor")
            override fun afterTextChanged(s: Editable) {
                val fill = findViewById<EditText>(R.id.srcText).text.toString().length
                val isFill = fill > 0
                findViewById<ImageButton>(R.id.srcClear)?.visibility =
                    if (isFill) View.VISIBLE else View.INVISIBLE
                translateButton?.setImageResource(if (isFill) R.drawable.ic_arrow_right else R.drawable.ic_baseline_mic_24)
                findViewById<ImageButton>(R.id.srcSpeakIcon)?.visibility =
                    if (isFill) View.VISIBLE else View.INVISIBLE
                textEdited = true
                // Keeps srcTextData equal to the field after every edit. translate() checks the
                // field but sends srcTextData, and this sync is what keeps the two the same.
                srcTextData.value = findViewById<EditText>(R.id.srcText).text.toString()
            }
        })

        // The emptiness check runs at click time. An empty field starts the free-form speech
        // recognizer, whose result comes back in onActivityResult; otherwise translate() runs.
        translateButton?.setOnClickListener {
            val isInputEmpty = findViewById<EditText>(R.id.srcText).text.toString().isEmpty()
            if (isInputEmpty) {
                val speechIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                speechIntent.putExtra(
                    RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                    RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                )
                startActivityForResult(speechIntent, voiceRequestCode)
            } else {
                translate()
            }
        }

        // A mic launch simulates a tap. If srctextKey was empty, this opens the speech recognizer
        // at once; otherwise it starts translating the given text.
        if (intent.getBooleanExtra("fromMicKey", false) == true) {
            val srcTranslate = findViewById<ImageButton>(R.id.srcTranslate)
            srcTranslate?.performClick()
        }

        findViewById<EditText>(R.id.srcText).setOnTouchListener(ScrollTouchListener())
        // The watcher fires only on later changes, so the initial icon state is set here from the
        // field's current content.
        val isInputEmpty = findViewById<EditText>(R.id.srcText).text.toString().isEmpty()
        translateButton?.setImageResource(if (isInputEmpty) R.drawable.ic_baseline_mic_24 else R.drawable.ic_arrow_right)
        findViewById<ImageButton>(R.id.srcSpeakIcon)?.visibility =
            if (isInputEmpty) View.INVISIBLE else View.VISIBLE
        findViewById<LinearLayout>(R.id.copyIcon)?.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the translated text under the label "text".
            val clip = ClipData.newPlainText("text", destTextData.value)
            clipboard.setPrimaryClip(clip)
        }

        findViewById<LinearLayout>(R.id.shareIcon)?.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, destTextData.value)
            }
            startActivity(Intent.createChooser(shareIntent, "Share via"))
        }

        findViewById<LinearLayout>(R.id.fullScreenIcon)?.setOnClickListener(TranslationClickListener(this, 9))

        // Compares the origin extra with the ViewImage string resource. For that caller the result
        // panel is shown after a 100 ms delay on the current looper.
        val fromActivity = intent.getStringExtra("fromActivityKey")
        if (fromActivity != null) {
            if (fromActivity == getString(R.string.ViewImage)) {
                Timber.d("      from view image")
                Handler((Looper.myLooper() ?: Looper.getMainLooper())).postDelayed({
                    destinationLayout.visibility = View.VISIBLE
                }, 100)
            }
        }
        // Loads a native ad into the cv_ad_native frame using the native_ad_main layout.
        loadTranslationNativeAd(
            this,
            findViewById<FrameLayout>(R.id.cv_ad_native),
            R.layout.native_ad_main,
            ADUnitPlacements.MM_TRANSLATION_NATIVE_AD,
            "show_translation_native_ad",
            { ad -> Timber.d("onCreate native ad loaded $ad") },
            null,
            null
        )
    }


    /**
     * Back works in two steps: while source text exists it taps srcClear, which empties the field
     * and hides the result panel; with an empty source it finishes normally.
     */
    override fun onBackPressed() {
        if (srcTextData.value == "") {
            super.onBackPressed()
        } else {
            findViewById<ImageButton>(R.id.srcClear)?.performClick()
        }
    }

    private fun onDestTextChange(s: String) {

    }


    private fun clearText() {
        // setText("") fires afterTextChanged, which sets srcTextData to "", so the next back press
        // leaves the screen.
        srcText.setText("")
        destinationLayout.visibility = View.GONE
    }


    /**
     * The last* values record the inputs of the last response received, and translate() uses them
     * to skip a repeated request. detectedLang keeps the language the API reported for "auto" and
     * is not reset between calls.
     */
    private var lastSrcLang = ""
    private var lastDesLang = ""
    private var lastSrcText = ""
    private var detectedLang = ""
    fun translate() {

        // Skips the network only when languages and text all match the last response. After
        // auto-detection srcLangData changes from "auto" (the recorded value) to the detected
        // language, so the same text sent again no longer matches.
        if (lastSrcLang == srcLangData.value &&
            lastDesLang == desLangData.value &&
            lastSrcText == srcTextData.value
        ) {
            return
        }
        // Text over 6000 characters is cut to the characters at indices 0 through 6000 and a
        // snackbar is shown; the method then goes on with the shortened value.
        var length = srcTextData.value!!.length
        if (length > 6000) {
            srcTextData.value = srcTextData.value!!.substring(0..6000)
            Snackbar.make(destinationLayout, "Text is too large. Can't translate.", Snackbar.LENGTH_LONG)
                .setCallback(SnackbarDismissCallback())
                .setActionTextColor(ContextCompat.getColor(this, R.color.color_primary))
                .show()
        }

        // The API is called only when the field has text. An empty field returns without any
        // message.
        if (srcText != null && srcText.text != null && srcText.text.isNotEmpty()) {
            Timber.d("CAll API  before: srcLang:${srcLangData.value}  desLang:   ${desLangData.value} srcText: ${srcTextData.value}   ")
            // Converts each stored language value to the tag the API call takes; a null language
            // value stays null.
            val srcLang = srcLangData.value?.let { getLanguageTag(this, it) }
            val desLang = desLangData.value?.let { getLanguageTag(this, it) }
            // enqueue runs the request in the background. Retrofit on Android delivers the
            // callbacks on the main thread, which the LiveData value assignments inside them need.
            ApiFactory.createApi().translate(
                srcLang, desLang,
                srcTextData.value
            ).enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                    // The last-request values are recorded before parsing; a response that fails
                    // to parse clears them so the same request can be sent again.
                    lastSrcLang = srcLangData.value!!
                    lastDesLang = desLangData.value!!
                    lastSrcText = srcTextData.value!!
                    Timber.d("onResponse: $response")
                    var translated = ""

                    Log.wtf("TAG", "response333: " + Gson().toJson(response.body()))
                    try {
                        // The body is re-serialised with Gson and parsed as a JSON array. Element
                        // 0 holds segments, and the first string of each non-null segment is
                        // appended. For example, [[["Hola ","Hello "],["mundo","world"]],…] gives
                        // "Hola mundo".
                        val newTrans = JSONArray(Gson().toJson(response.body()))
                        for (i in 0 until newTrans.getJSONArray(0).length()) {
                            if (newTrans.getJSONArray(0).isNull(i) == false) {
                                val theTrans: String = newTrans.getJSONArray(0).getJSONArray(i)
                                    .getString(0)
                                translated += (theTrans)
                            }
                        }

                        // For auto, the detected code is the first string of the first array in
                        // the last element. It is kept only if it equals a Language constant name
                        // in lowercase; otherwise srcLangData stays "auto".
                        if (srcLangData.value == "auto") {
                            detectedLang =
                                newTrans.getJSONArray(newTrans.length() - 1).getJSONArray(0)
                                    .getString(0)
                            val langArray: ArrayList<String> = ArrayList()
                            for (item in Language.values()) {
                                langArray.add(item.name.lowercase())
                            }
                            if (langArray.contains(detectedLang)) {
                                Timber.d("detected Succesfull    $detectedLang")
                                srcLangData.value = detectedLang
                            }
                        }
                    } catch (e: Exception) {
                        // A JSON error ends parsing early; nothing is shown or saved to history.
                        Log.e("eror", e.message.toString())
                        // Clearing the recorded text alone is enough for the repeat check to fail
                        // on the next call.
                        lastSrcText = ""
                        showToast(this@TranslationActivity, getString(R.string.SOMETHING_WENT_WRONG_MSG))
                        return
                    }
                    destTextData.value = translated
                    Log.e("TAG", "onResponse333 Translated: " + destTextData.value)
                    try {
                        Timber.d(
                            "    auto detected   $detectedLang    " + srcLangData.value.toString()
                        )
                        // History stores the detected language for auto requests when one was
                        // found, and otherwise the selected value.
                        val srcLang = if (srcLangData.value!! == "auto") {
                            if (detectedLang.isNotEmpty()) {
                                detectedLang
                            } else {
                                srcLangData.value!!
                            }
                        } else {
                            srcLangData.value!!
                        }

                        val history = History(
                            srcLang,
                            desLangData.value!!,
                            srcTextData.value!!,
                            destTextData.value!!,
                            System.currentTimeMillis()
                        )
                        // saveHistory runs in lifecycleScope, so it is cancelled if the activity
                        // is destroyed first.
                        lifecycleScope.launch {
                            saveHistory(this@TranslationActivity, history, srcLang, history.desLanguage, history.srcText, history.desText)
                        }
                    } catch (e: Exception) {
                        Log.wtf("TAG", "saveHistory " + e.message)
                    }
                    // The result panel becomes visible only after a response parsed without error.
                    findViewById<ConstraintLayout>(R.id.destinationLayout)?.visibility = View.VISIBLE

                }

                // The last* values stay as they were here, so the same request can be retried. The
                // message depends on whether a connection is available.
                override fun onFailure(call: Call<Any>, t: Throwable) {
                    if (isInternetAvailable(this@TranslationActivity)) {
                        showToast(this@TranslationActivity, getString(R.string.SOMETHING_WENT_WRONG_MSG))
                    } else {
                        showToast(this@TranslationActivity, getString(R.string.TURN_ON_INTERNET_MSG))
                    }
                    Log.e("TAG", "onFailure333: $t")
                }

            })
        }
    }


    /**
     * translate() runs right away, before the posted block executes. It relies on srcTextData
     * already matching the field through the watcher; the posted block then clears focus and hides
     * the keyboard.
     */
    fun translateInput() {
        srcText?.post {
            srcTextData.value = srcText.text.toString()
            srcText.clearFocus()
            hideKeyboard(this, srcText)
        }
        translate()
    }


    private fun onSrcLangChange(s: String) {

    }


    private fun onDesLangChange(s: String) {

    }


    private fun onSrcTextChange(s: String) {

    }


    /**
     * registerForActivityResult must be called before the activity reaches STARTED; as property
     * initialisers these run during construction. Codes 0 and 1 select the TranslationCallbacks
     * variant for each launcher.
     */
    val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TranslationCallbacks(this, 0))

    val refreshLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), TranslationCallbacks(this, 1))

    private fun updateUI() {

    }

    /**
     * Stops both engines and resets their icons so no speech continues in the background.
     */
    override fun onPause() {
        if (desSpeech != null) {
            desSpeech!!.stop()
            findViewById<LinearLayout>(R.id.desStopIcon).visibility = View.GONE
            findViewById<LinearLayout>(R.id.desSpeakIcon).visibility = View.VISIBLE
        }
        if (srcSpeech != null) {
            srcSpeech!!.stop()
            findViewById<LinearLayout>(R.id.srcStopIcon).visibility = View.GONE
            findViewById<ImageButton>(R.id.srcSpeakIcon).visibility = View.VISIBLE
        }
        val pref = PreferenceManager.getDefaultSharedPreferences(this)
        // Saves both languages to default SharedPreferences with apply(); both values must be
        // non-null here.
        pref.edit().putString("SRC_LANGUAGE", srcLangData.value!!).apply()
        pref.edit().putString("DES_LANGUAGE", desLangData.value!!).apply()
        super.onPause()
    }

    /**
     * Sends the toolbar Up arrow through onBackPressed, so it follows the same clear-first rule as
     * the back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Missing data or an empty result list is ignored. Otherwise the first recognition hypothesis
     * fills the field.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val TAG: String = "IntentRequestCode"
        when (requestCode) {
            voiceRequestCode -> if (data != null) {
                val result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS)
                if (result.isNullOrEmpty()) {
                    return
                }
                Log.e(TAG, "${result[0]}")
                val text = findViewById<EditText>(R.id.srcText)
                // setText fires afterTextChanged at once, so srcTextData holds the spoken text
                // before translate() reads it.
                text?.setText(result[0]);
                translate()
            }

        }
    }

    class SnackbarDismissCallback : Snackbar.Callback() {
        @Override
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
        }
    }

    /**
     * The text must be non-null (text!!), and an empty text sends no speak request. The listener
     * is replaced on each call, so the last caller of an engine owns its callbacks.
     */
    fun speakText(
        t: TextToSpeech?,
        text: String?,
        stopbar: ProgressBar?,
        stopbtn: LinearLayout,
        speakbtn: View,
        utteranceID: String?,
    ) {
        val lenght = text!!.length
        try {
            // A one-element array lets the anonymous listener record the start time, which onDone
            // uses to log the elapsed milliseconds.
            var mStartTime = arrayOfNulls<Long>(1)
            stopbar?.setMax(lenght)
            stopbar?.setSecondaryProgress(lenght)
            val progressListener = object : UtteranceProgressListener() {
                // TextToSpeech calls the listener off the UI thread, so view changes go through
                // runOnUiThread.
                override fun onStart(utteranceId: String) {
                    stopbar?.setIndeterminate(false)
                    runOnUiThread {
                        stopbar?.progress = 0
                        stopbtn.visibility = View.VISIBLE
                        speakbtn.visibility = View.GONE
                    }
                    mStartTime[0] = Date().time
                    Log.wtf(tag, "OnUtteranceProgressListener:onStart: $utteranceId")
                }

                override fun onDone(utteranceId: String) {
                    val diff = Date().time - mStartTime[0]!!
                    Log.e(
                        tag,
                        "run: mprogressTextLenght:" + text.length + "," + diff
                    )
                    runOnUiThread {
                        stopbar?.progress = 0
                        stopbtn.visibility = View.GONE
                        speakbtn.visibility = View.VISIBLE
                    }
                    // Calls stop() on the same engine after the utterance finishes.
                    t?.stop()
                    val currentProgress = stopbar?.progress
                    val maxProgress = stopbar?.max
                    Log.wtf(
                        tag,
                        "OnUtteranceProgressListener:onDone: $utteranceId"
                    )
                }

                override fun onError(utteranceId: String) {
                    Log.wtf(
                        tag,
                        "OnUtteranceProgressListener:onError: $utteranceId"
                    )
                    runOnUiThread {
                        stopbtn.visibility = View.GONE
                        speakbtn.visibility = View.VISIBLE
                    }
                }

                override fun onRangeStart(utteranceId: String?, start: Int, end: Int, frame: Int) {
                    super.onRangeStart(utteranceId, start, end, frame)
                }
            }
            // The deprecated speak overload takes the utterance id in a params map under the
            // "utteranceId" key.
            t!!.setOnUtteranceProgressListener(progressListener)
            val map = HashMap<String, String?>()
            map["utteranceId"] = utteranceID
            if ("" != text) {
                t.speak(text, TextToSpeech.QUEUE_FLUSH, map)
                // The icons switch as soon as the request is queued, without waiting for onStart.
                stopbtn.visibility = View.VISIBLE
                speakbtn.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.e("speakSrc", e.message.toString())
        }
    }


    /**
     * Lets the EditText scroll inside the ScrollView. Each touch tells the parent not to
     * intercept, and returning false leaves cursor and selection handling to the EditText. For
     * ACTION_SCROLL events from a mouse wheel, the parent may intercept again and the event is
     * consumed.
     */
    class ScrollTouchListener : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            when (event.action and MotionEvent.ACTION_MASK) {
                MotionEvent.ACTION_SCROLL -> {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * translateInput clears focus before calling this, so currentFocus may be null and the given
     * view supplies the window token.
     */
    fun hideKeyboard(activity: Activity, v: View) {
        val imm: InputMethodManager =
            activity.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        Timber.d("   request focus   hiding keyboard   0")
        //If no view currently has focus, use the given view's window token instead
        if (view == null) {
            view = v
        }
        Timber.d("   request focus   hiding keyboard   ${view.getWindowToken()}      ${v.getWindowToken()}   ${activity.currentFocus?.getWindowToken()}     ${activity.currentFocus}       $v")
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }
}
