/*
 * Handles the translation screen's buttons through one OnClickListener whose integer action, fixed
 * at construction, picks the behaviour. Actions 0 and 1 open the language picker for the source or
 * target side. Actions 2 to 5 start or stop speech on one side and reset the other side's
 * controls. Action 6 either translates typed text or starts voice input. Actions 7 to 9 copy,
 * share or preview the translation, 10 clears everything and counts toward the rating sheet, 11
 * clears only the translation, and any other value posts a TranslationTask. All state it reads and
 * writes lives on the activity: the language and text LiveData, both speech engines and the views.
 */
package app.feature

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import android.speech.RecognizerIntent
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import timber.log.Timber
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.LanguageSelectionActivity
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.TextPreviewActivity
import photo.translate.language.translator.cameratranslation.TranslationActivity
import app.util.getLanguageTag
import app.util.isInternetAvailable
import app.util.isTtsSupported
import app.util.showToast

class TranslationClickListener(private val activity: TranslationActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {

        when (action) {
            0 -> {
                // Passes the current source language and the from key, and uses updateLauncher for
                // the result.
                LanguageSelectionActivity.launch(
                    activity,
                    activity.updateLauncher,
                    activity.srcLangData.value,
                    activity.getString(R.string.from_key)
                )
            }
            1 -> {
                // Same picker, but opened for the target side with refreshLauncher and the to key.
                LanguageSelectionActivity.launch(
                    activity,
                    activity.refreshLauncher,
                    activity.desLangData.value,
                    activity.getString(R.string.to_key)
                )
            }
            2 -> {

                // Returns early when there is no text, or when its language has no TTS support.
                if (activity.srcTextData.value == null || !isTtsSupported(
                        activity,
                        activity.srcLangData.value!!
                    )
                ) {
                    return
                }

                // Stopping the target engine first keeps both sides from speaking at once.
                activity.desSpeech?.stop()
                // Long texts are cut before being spoken
                val text: String? = if (activity.srcTextData.value!!.length >= 3550) {
                    activity.srcTextData.value?.slice(0..3500)
                } else {
                    activity.srcTextData.value
                }

                // Returns the target side's controls to the idle speak state, since its speech was
                // just stopped.
                activity.findViewById<LinearLayout?>(R.id.desStopIcon)?.visibility = View.GONE
                activity.findViewById<LinearLayout?>(R.id.desSpeakIcon)?.visibility = View.VISIBLE

                // speakText receives this side's engine, progress bar and both icons; both speak
                // actions pass the same utterance id string.
                activity.speakText(
                    activity.srcSpeech,
                    text,
                    activity.findViewById(R.id.progressBarSrc),
                    activity.findViewById(R.id.srcStopIcon),
                    activity.findViewById(R.id.srcSpeakIcon),
                    "CONVERSATION_DES_SPEAK_UTTERANCE"
                )
            }
            3 -> {
                // Returns early when there is no text or its target language has no TTS support.
                if (activity.destTextData.value == null || !isTtsSupported(
                        activity,
                        activity.desLangData.value!!
                    )
                ) {
                    return
                }

                // Mirror of action 2: the source engine stops so only the translation is spoken.
                activity.srcSpeech?.stop()
                // Long texts are cut before being spoken
                val text: String? = if (activity.destTextData.value!!.length >= 3550) {
                    // Same cut as action 2: at 3550 characters or more, only the first 3501 are
                    // kept.
                    activity.destTextData.value?.slice(0..3500)
                } else {
                    activity.destTextData.value
                }

                activity.findViewById<LinearLayout?>(R.id.srcStopIcon)?.visibility = View.GONE
                activity.findViewById<ImageButton?>(R.id.srcSpeakIcon)?.visibility = View.VISIBLE

                activity.speakText(
                    activity.desSpeech,
                    text,
                    activity.findViewById(R.id.progressBarDes),
                    activity.findViewById(R.id.desStopIcon),
                    activity.findViewById(R.id.desSpeakIcon),
                    "CONVERSATION_DES_SPEAK_UTTERANCE"
                )
            }
            4 -> {
                // The views are looked up without a null-safe call, so the layout must contain
                // them.
                activity.srcSpeech?.stop()
                activity.findViewById<LinearLayout>(R.id.srcStopIcon).visibility = View.GONE
                activity.findViewById<ImageButton>(R.id.srcSpeakIcon).visibility = View.VISIBLE
            }
            5 -> {
                activity.desSpeech?.stop()
                activity.findViewById<LinearLayout>(R.id.desStopIcon).visibility = View.GONE
                activity.findViewById<LinearLayout>(R.id.desSpeakIcon).visibility = View.VISIBLE
            }
            6 -> {

                // The decision reads the EditText itself, not srcTextData.
                val isTextVacant = activity.findViewById<EditText>(R.id.srcText).text.toString().isEmpty()

                if (!isTextVacant) {
                    val application = activity.application as AppDelegate

                    // When an ad pair exists, the ad is shown before translateInput runs.
                    if (application.translateInterAdPair != null) {

                        val comAryPlayAds = application.translateInterAdPair

                        comAryPlayAds?.showAd(activity, true)

                    }

                    Timber.d("   request focus   hiding keyboard    tr click ")

                    activity.translateInput()

                } else {

                    // Voice input is attempted only with a connection; otherwise a toast is shown.
                    if (isInternetAvailable(activity)) {

                        val text = activity.getString(R.string.SPEAK_KEY)
                        var selectedLang = activity.srcLangData.value!!
                        // Converts the stored language value through getLanguageTag before passing
                        // it to the recognizer.
                        selectedLang = getLanguageTag(activity, selectedLang)

                        val sttIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                        sttIntent.putExtra(
                            RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                            RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
                        )
                        sttIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1200)
                        sttIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLang)
                        sttIntent.putExtra(RecognizerIntent.EXTRA_PROMPT, text)

                        try {
                            // The result goes to the activity under voiceRequestCode, through
                            // startActivityForResult rather than the activity-result launchers
                            // used by actions 0 and 1.
                            activity.startActivityForResult(sttIntent, activity.voiceRequestCode)
                        } catch (e: Throwable) {
                            // A missing recognizer activity gets a dialog offering to install it;
                            // any other failure only gets a generic toast.
                            if (e is ActivityNotFoundException) {
                                val dialogBuilder = AlertDialog.Builder(activity)
                                dialogBuilder.setMessage(activity.getString(R.string.INSTALL_GOOGLE_APP_MSG))
                                    .setPositiveButton(
                                        activity.getString(R.string.INSTALL),
                                        InstallClickListener(e, activity)
                                    )
                                    .setNegativeButton(
                                        activity.getString(R.string.CANCEL),
                                        DialogCancelListener.CANCEL_TRANSLATION
                                    )
                                val alert = dialogBuilder.create()
                                alert.show()
                            } else {
                                showToast(activity, activity.getString(R.string.SOMETHING_WENT_WRONG_MSG))
                            }
                        }
                    } else {
                        showToast(
                            activity,
                            activity.getString(R.string.NOT_CONNECTED_TO_INTERNET_MSG)
                        )
                    }
                }
            }
            7 -> {

                // The template turns a null translation into the text "null", which is not empty,
                // so it would still be copied.
                val text = "${activity.destTextData.value}"

                // An empty translation copies nothing and shows no toast.
                if (text.isNotEmpty()) {
                    val clipboardManager =
                        activity.applicationContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    val clipData =
                        ClipData.newPlainText(activity.getString(R.string.TEXT_COPIED_LABEL), text)

                    clipboardManager.setPrimaryClip(clipData)

                    showToast(activity, activity.getString(R.string.TRANSLATION_COPIED_MSG))
                }
            }
            8 -> {
                val shareIntent = Intent(Intent.ACTION_SEND)
                // May be null; the chooser is opened either way.
                val textToShare = activity.destTextData.value
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.TRANSLATOR))
                shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)
                activity.startActivity(Intent.createChooser(shareIntent, activity.getString(R.string.share_via)))
            }
            9 -> {
                // Both values must be non-null, or the click throws before the preview opens.
                val text = activity.destTextData.value!!
                val selectedLang = activity.desLangData.value!!
                val intent = Intent(activity, TextPreviewActivity::class.java)
                intent.putExtra("TEXTkey", text)
                intent.putExtra("LanguageKey", selectedLang)
                activity.startActivity(intent)
            }
            10 -> {
                activity.findViewById<EditText>(R.id.srcText).setText("")
                // Clearing both LiveData values lets their observers reset the rest of the screen
                // as well.
                activity.srcTextData.value = ""
                activity.destTextData.value = ""

                val manager = PreferenceManager.getDefaultSharedPreferences(activity)

                val cnt = manager.getInt(activity.getString(R.string.RATING_DIALOGUE_SHOW_COUNT), 0)

                // The count starts at 0 and is only ever raised or reset here. For example, a
                // stored 0 becomes 1 with no sheet, and the next clear reaches 2, resets to 0 and
                // shows the sheet, so every second clear shows it.
                if (cnt >= 0) {
                    val v = cnt + 1
                    manager.edit()
                        .putInt(activity.getString(R.string.RATING_DIALOGUE_SHOW_COUNT), v).apply()

                    if (v >= 2) {

                        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                            .putInt(
                                activity.getString(R.string.RATING_DIALOGUE_SHOW_COUNT),
                                0
                            ).apply()

                        RateUsBottomSheet().show(activity.supportFragmentManager, "RateUsBottomSheet")
                    }
                }


                activity.desSpeech?.stop()
                activity.srcSpeech?.stop()

                activity.findViewById<LinearLayout?>(R.id.srcStopIcon)?.visibility = View.GONE
                activity.findViewById<LinearLayout?>(R.id.desStopIcon)?.visibility = View.GONE
                // srcTextData was just set to "", so this always hides the destination layout.
                activity.findViewById<ConstraintLayout?>(R.id.destinationLayout)?.visibility =
                    if (activity.srcTextData.value != null && activity.srcTextData.value.toString()
                            .isNotEmpty()
                    ) View.VISIBLE else View.GONE

                // The field was just cleared, so this selects the mic icon and hides the speak
                // icon.
                val isTextVacant = activity.findViewById<EditText>(R.id.srcText).text.toString().isEmpty()

                activity.translateButton?.setImageResource(
                    if (isTextVacant) R.drawable.ic_baseline_mic_24 else R.drawable.ic_arrow_right
                )

                activity.findViewById<ImageButton?>(R.id.srcSpeakIcon)?.visibility =
                    if (isTextVacant) View.INVISIBLE else View.VISIBLE
            }
            11 -> {
                // Clears only the translation and its speech; the source text and the destination
                // layout stay visible.
                activity.desSpeech?.stop()
                activity.findViewById<LinearLayout?>(R.id.desStopIcon)?.visibility = View.GONE
                activity.destTextData.value = ""
                activity.findViewById<ConstraintLayout?>(R.id.destinationLayout)?.visibility = View.VISIBLE
            }
            else -> {
                val srcLang = activity.srcLangData.value
                // Nothing is posted while the source language starts with "auto"; a null language
                // throws here.
                if (!srcLang!!.startsWith("auto")) {

                    // Uses the current thread's looper, or the main looper if this thread has
                    // none.
                    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())

                    // Posting defers TranslationTask mode 2 until after this click handler
                    // returns.
                    handler.post(TranslationTask(activity, 2))

                }
            }
        }
    }
}
