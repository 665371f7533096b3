package photo.translate.language.translator.cameratranslation.app.android.ui.main.activities

import android.content.Context
import android.preference.PreferenceManager
import photo.translate.language.translator.cameratranslation.R

/**
 * Whether the user has rated the app: the rating sheet stores -1 as the rating prompt's count
 * once a star rating is sent.
 */
class RatingManager(private val context: Context) {
    /**
     * Any negative count counts as rated; an absent key reads as 0, so a fresh install is unrated.
     */
    fun isRated(): Boolean = PreferenceManager.getDefaultSharedPreferences(context)
        .getInt(context.getString(R.string.rating_dialogue_show_count), 0) < 0
}

/** Rated already, so the rating sheet is not offered again (this version keeps no "rate later"). */
fun Context.isRatedOrRateLater(): Boolean = RatingManager(this).isRated()
