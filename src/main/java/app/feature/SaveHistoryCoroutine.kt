/*
 * Suspends while the translation screen's view model inserts one history entry, then logs the
 * returned number alongside the four given strings.
 */
package app.feature

import android.util.Log
import history.History
import history.insertHistory
import photo.translate.language.translator.cameratranslation.TranslationActivity

suspend fun saveHistory(
    activity: TranslationActivity,
    historyItem: History,
    from: String,
    to: String,
    spich: String,
    tTS: String
) {
    val inserted: Long = activity.viewModel.insertHistory(historyItem)
    Log.e("saveHistory", " $inserted    Inserted : $from-$to-$spich-$tTS  ")
}
