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
 * mode picks the role: 0 and any other value in result callbacks handle the source and target
 * language pickers; 2, 3, 4 and others in observers react to language and text changes.
 */
class TranslationCallbacks(private val activity: TranslationActivity, private val mode: Int) :
    ActivityResultCallback<ActivityResult>, Observer<String?> {

    override fun onActivityResult(result: ActivityResult) {

        when (mode) {

            0 -> {

                val a = activity

                if (result.resultCode == Activity.RESULT_OK) {
                    // A RESULT_OK with no data intent throws here.
                    val data: Intent = result.data!!

                    // toString() on a missing extra stores the text "null" as the language.
                    a.srcLangData.value = data.getStringExtra(a.getString(R.string.newSelectedLanguage))
                        .toString()

                    a.translate()

                    // The auto-detect ad appears only after picking "auto" (any case) and only
                    // when the remote flag is on.
                    if (a.srcLangData.value.equals("auto", true)
                        && isEnabledRemotely("show_auto_inter_ad")
                    ) {
                        val application = a.application as AppDelegate

                        if (application.autoInterAdPair != null) {
                            val comAryPlayAds = application.autoInterAdPair

                            comAryPlayAds?.showAd(a, false)
                        }
                    }
                }
            }
            else -> {
                val a = activity
                if (result.resultCode == Activity.RESULT_OK) {
                    val data: Intent = result.data!!
                    a.desLangData.value = data.getStringExtra(a.getString(R.string.newSelectedLanguage))
                        .toString()

                    a.translate()

                }
            }
        }
    }

    override fun onChanged(value: String?) {

        when (mode) {

            2 -> {
                val a = activity

                val slctLang = value
                a.findViewById<TextView>(R.id.srcLanguageTextView).text =
                    a.srcLangData.value?.let { it1 ->
                        getLanguageName(
                            a,
                            it1
                        )
                    }
                // Stores the language in the intent so it survives recreation of the activity.
                a.intent.putExtra("srcLangKey", slctLang)
                // A new engine is built on each language change, bound to the Google TTS package.
                a.srcSpeech = TextToSpeech(
                    a,
                    TranslationTtsInitListener(a, 1),
                    "com.google.android.tts"
                )
                // A null value throws here; the icon shows muted when the language cannot be
                // spoken.
                if (!isTtsSupported(a, slctLang!!)) {
                    a.findViewById<ImageButton>(R.id.srcSpeakIcon).setImageResource(R.drawable.ic_baseline_volume_off_24)
                } else {
                    a.findViewById<ImageButton>(R.id.srcSpeakIcon).setImageResource(R.drawable.ic_baseline_volume_up_24)
                }
            }
            3 -> {
                val a = activity

                val slctLang = value

                a.findViewById<TextView>(R.id.desLanguageTextView).text =
                    a.desLangData.value?.let { it1 ->
                        getLanguageName(
                            a,
                            it1
                        )
                    }
                a.intent.putExtra("desLangKey", slctLang)
                if (!isTtsSupported(a, slctLang!!)) {
                    a.findViewById<ImageView>(R.id.desSpeakImageView).setImageResource(R.drawable.ic_baseline_volume_off_32)
                } else {
                    a.findViewById<ImageView>(R.id.desSpeakImageView).setImageResource(R.drawable.ic_baseline_volume_up_32)
                }
                a.desSpeech = TextToSpeech(a, TranslationTtsInitListener(a, 0), "com.google.android.tts")
            }
            4 -> {   // for src edit

                val a = activity

                // textEdited marks a change that came from typing; it is consumed once and the
                // field is left alone so the cursor is not reset.
                if (a.textEdited) {
                    a.textEdited = false
                } else {

                    // Rewrites the field only when its text differs, then moves the cursor to the
                    // end.
                    if (a.findViewById<EditText>(R.id.srcText).text.toString() != value) {
                        a.findViewById<EditText>(R.id.srcText)
                            .setText(value)
                        a.findViewById<EditText?>(R.id.srcText)
                            ?.setSelection(a.findViewById<EditText>(R.id.srcText).text.length)

                    }
                }
            }
            else -> { // for des observer

                val a = activity

                a.findViewById<TextView>(R.id.desText).text = value

                // A null translation throws here, after the view was already set.
                val des = value!!

                if (des.isNotEmpty()) {
                    a.findViewById<ConstraintLayout?>(R.id.destinationLayout)?.visibility =
                        View.VISIBLE

                    Timber.d("   request focus   hiding keyboard    obs ")

                    // Posted to the source field so it runs once the layout update is done.
                    a.findViewById<EditText>(R.id.srcText).post(TranslationTask(a, 3))

                }
            }
        }
    }

}
