/*
 * Sends taps on the main screen's controls to their actions, with the kind value fixed at
 * construction picking which one. Kinds 0 and 4 open the translation screen with the current
 * language pair and differ only in the microphone flag. Kind 1 swaps the pair unless the source is
 * auto. Kinds 2 and 3 open the language picker through the activity's from and to launchers, whose
 * results reach the callbacks class. Kind 5 opens the camera screen once its module is installed,
 * 6 opens the conversation screen, and any other kind opens settings.
 */
package app.feature

import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.Toast
import com.google.android.play.core.splitinstall.SplitInstallManager
import com.google.android.play.core.splitinstall.SplitInstallManagerFactory
import photo.translate.language.translator.cameratranslation.AppDelegate
import photo.translate.language.translator.cameratranslation.Conversation
import photo.translate.language.translator.cameratranslation.LanguageSelectionActivity
import photo.translate.language.translator.cameratranslation.MainActivity
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.SettingsActivity
import photo.translate.language.translator.cameratranslation.TranslationActivity

/**
 * The clicked view is ignored, so only kind decides the action.
 */
class MainClickListener(val activity: MainActivity, val kind: Int): View.OnClickListener {
    override fun onClick(p0: View) {
        when (kind) {
            0 -> {
                val intent = Intent(activity, TranslationActivity::class.java)
                intent.putExtra("srcLangKey", activity.sourceLanguage)
                intent.putExtra("desLangKey", activity.targetLanguage)
                intent.putExtra("srctextKey", "")
                intent.putExtra("destextKey", null as String?)
                intent.putExtra("fromActivityKey", null as String?)
                intent.putExtra("fromMicKey", false)
                // Single-top together with clear-top reuses an existing translation screen in the
                // task and removes the screens above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }

            1 -> {
                // Languages cannot be swapped while the source is auto-detected
                if(activity.sourceLanguage != "auto"){
                    val handler = Handler()
                    // The swap is posted to the current thread's message queue, so it runs after
                    // this click handling returns.
                    handler.post {
                        SwipLanguages.swipeLanguages(
                            activity,
                            activity.sourceLanguage,
                            activity.targetLanguage
                        )
                    }
                }
            }

            2 -> {
                // The key string tells the picker which side is being chosen, and the launcher
                // passed decides which callback receives the result.
                LanguageSelectionActivity.launch(
                    activity,
                    activity.fromLanguageLauncher,
                    activity.sourceLanguage,
                    activity.getString(R.string.from_key)
                )
            }
            3 -> LanguageSelectionActivity.launch(
                activity,
                activity.toLanguageLauncher,
                activity.targetLanguage,
                activity.getString(R.string.to_key)
            )

            4 -> {
                val intent = Intent(activity, TranslationActivity::class.java)
                intent.putExtra("srcLangKey", activity.sourceLanguage)
                intent.putExtra("desLangKey", activity.targetLanguage)
                intent.putExtra("srctextKey", "")
                intent.putExtra("destextKey", null as String?)
                intent.putExtra("fromActivityKey", null as String?)
                intent.putExtra("fromMicKey", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                activity.startActivity(intent)
            }

            5 -> {
                // The camera screen lives in a dynamic module that must be installed first
                val modelDownloadManager: SplitInstallManager = SplitInstallManagerFactory.create(activity)
                // Installed module names are compared with the module name held by the
                // application; until that name appears, a tap only shows a toast.
                if (modelDownloadManager.installedModules.contains((activity.applicationContext as AppDelegate).moduleName)){
                    val intent5 = Intent().setClassName(activity, "com.canhub.cropper.camera.CaptureActivity")
                    activity.startActivity(intent5)
                }else{
                    Toast.makeText(activity, "Please Wait! Ocr not downloaded yet", Toast.LENGTH_SHORT).show()
                }
            }

            6 -> {
                val intent = Intent(activity, Conversation::class.java)
                // Empty language and text extras start the conversation screen without a preset
                // pair.
                intent.putExtra("srcLangKey", "")
                intent.putExtra("desLangKey", "")
                intent.putExtra("textKey", "")
                activity.startActivity(intent)
            }

            else -> activity.startActivity(Intent(activity, SettingsActivity::class.java))
        }
    }
}
