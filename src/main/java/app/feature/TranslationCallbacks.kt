/*
 * Receives the language picker's results and watches the activity's string LiveData, choosing what
 * to do by the integer mode fixed at construction. For an activity result, mode 0 stores the
 * picked language as the source language and any other mode stores it as the target language; both
 * then call translate on the activity. For an observed string, modes 2 and 3 refresh the source or
 * target language label, speak icon and TextToSpeech engine, and mode 4 mirrors the value into the
 * source EditText. Any other mode shows the value as the translation. Every instance implements
 * both interfaces, but only the branches matching its mode take effect.
 */
package app.feature

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.smart.lines.adsmanager.isEnabledRemotely
import timber.log.Timber
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.TranslationActivity
import app.util.getLanguageName
import app.util.isTtsSupported

/**
 * One callback object per role: the activity supplies all shared state (language and text
 * LiveData, speech engines, views), and mode selects the branch in both onActivityResult and
 * onChanged.
 */
class TranslationCallbacks(private val activity: TranslationActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult>, Observer<String?> {

    override fun onActivityResult(result: ActivityResult) {

        when (mode) {

            0 -> {

                // A cancelled or failed pick returns without touching the stored language, so the
                // previous source language stays in effect.
                if (result.resultCode == Activity.RESULT_OK) {
                    // Assumes a successful result always carries an Intent; a RESULT_OK with no
                    // data throws here.
                    val data: Intent = result.data!!

                    // If the extra is missing, getStringExtra returns null and toString() turns it
                    // into the literal text "null", which is then stored as the language.
                    activity.srcLangData.value = data.getStringExtra(activity.getString(R.string.newSelectedLanguage))
                        .toString()

                    // Runs after the new value is stored, so the translation uses the freshly
                    // picked language.
                    activity.translate()

                    // The comparison ignores case, so "AUTO" also matches; the ad also needs the
                    // remote flag to be on.
                    if (activity.srcLangData.value.equals("auto", true)
                        && isEnabledRemotely("show_auto_inter_ad")
                    ) {
                        val application = activity.application as AppDelegate

                        // No ad is shown while the application holds no ad pair.
                        if (application.autoInterAdPair != null) {
                            val comAryPlayAds = application.autoInterAdPair

                            comAryPlayAds?.showAd(activity, false)
                        }
                    }
                }
            }
            else -> {
                // Same rule as the source branch: only RESULT_OK updates the target language and
                // retranslates.
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    activity.desLangData.value = data.getStringExtra(activity.getString(R.string.newSelectedLanguage))
                        .toString()

                    activity.translate()

                }
            }
        }
    }

    override fun onChanged(value: String?) {

        when (mode) {

            2 -> {
                // The observed value is used for the extra and the TTS check, while the label
                // below is built from srcLangData's current value.
                val slctLang = value
                activity.findViewById<TextView>(R.id.srcLanguageTextView).text =
                    activity.srcLangData.value?.let { it1 ->
                        getLanguageName(
                            activity,
                            it1
                        )
                    }
                // Keeps the source language in the activity's own intent under "srcLangKey".
                activity.intent.putExtra("srcLangKey", slctLang)
                // Each change builds a new engine bound to the Google TTS package; the listener
                // gets 1 for the source side.
                activity.srcSpeech = TextToSpeech(
                    activity,
                    TranslationTtsInitListener(activity, 1),
                    "com.google.android.tts"
                )
                // The value must be non-null here; a null emission throws before the icon is set.
                if (!isTtsSupported(activity, slctLang!!)) {
                    activity.findViewById<ImageButton>(R.id.srcSpeakIcon).setImageResource(R.drawable.ic_baseline_volume_off_24)
                } else {
                    activity.findViewById<ImageButton>(R.id.srcSpeakIcon).setImageResource(R.drawable.ic_baseline_volume_up_24)
                }
            }
            3 -> {
                val slctLang = value

                activity.findViewById<TextView>(R.id.desLanguageTextView).text =
                    activity.desLangData.value?.let { it1 ->
                        getLanguageName(
                            activity,
                            it1
                        )
                    }
                activity.intent.putExtra("desLangKey", slctLang)
                // Unlike the source branch, the icon is set before the engine is created, and the
                // listener gets 0 for the target side.
                if (!isTtsSupported(activity, slctLang!!)) {
                    activity.findViewById<ImageView>(R.id.desSpeakImageView).setImageResource(R.drawable.ic_baseline_volume_off_32)
                } else {
                    activity.findViewById<ImageView>(R.id.desSpeakImageView).setImageResource(R.drawable.ic_baseline_volume_up_32)
                }
                activity.desSpeech = TextToSpeech(activity, TranslationTtsInitListener(activity, 0), "com.google.android.tts")
            }
            4 -> {   // for src edit


                // A set textEdited flag consumes exactly one emission and resets itself, so a
                // change that came from the user's own typing is not written back into the field.
                if (activity.textEdited) {
                    activity.textEdited = false
                } else {

                    // Writing only when the text differs leaves the cursor alone when nothing
                    // changed.
                    if (activity.findViewById<EditText>(R.id.srcText).text.toString() != value) {
                        activity.findViewById<EditText>(R.id.srcText)
                            .setText(value)
                        // Puts the cursor after the last character of the text just set.
                        activity.findViewById<EditText?>(R.id.srcText)
                            ?.setSelection(activity.findViewById<EditText>(R.id.srcText).text.length)

                    }
                }
            }
            else -> { // for des observer


                // The text is assigned before the non-null assertion below, so a null value clears
                // the view and then throws.
                activity.findViewById<TextView>(R.id.desText).text = value

                val des = value!!

                // An empty translation leaves the destination layout's visibility as it was.
                if (des.isNotEmpty()) {
                    activity.findViewById<ConstraintLayout?>(R.id.destinationLayout)?.visibility =
                        View.VISIBLE

                    Timber.d("   request focus   hiding keyboard    obs ")

                    // Posting to the EditText queues TranslationTask mode 3 to run after the
                    // current frame.
                    activity.findViewById<EditText>(R.id.srcText).post(TranslationTask(activity, 3))

                }
            }
        }
    }

}
