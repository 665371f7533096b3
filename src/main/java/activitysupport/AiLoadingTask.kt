package activitysupport

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import photo.translate.language.translator.cameratranslation.R
import photo.translate.language.translator.cameratranslation.app.android.ui.main.activities.AiLoadingActivity

/**
 * The AI loading screen's progress: textView7 counts from 0 to 100 % in steps of 5 over the
 * 3.5 seconds the screen shows.
 */
class AiLoadingTask(private val activity: AiLoadingActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // 21 values (0, 5, …, 100) with 20 pauses of 175 ms between them make 3500 ms.
        for (percent in 0..100 step 5) {
            activity.binding.textView7.text = activity.getString(R.string.ai_loading_progress, percent)
            // There is no pause after 100, so the task ends as soon as 100 % is shown.
            if (percent < 100) delay(175)
        }
    }
}
