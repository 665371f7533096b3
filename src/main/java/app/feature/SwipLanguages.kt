package app.feature

import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import photo.translate.language.translator.cameratranslation.MainActivity
import photo.translate.language.translator.cameratranslation.R

object SwipLanguages {
    /**
     * Turns the home's swap button half a circle; when the turn ends, SwapLanguageAnimListener
     * swaps the activity's pair (the given one) and redraws it.
     */
    @JvmStatic
    fun swipeLanguages(activity: MainActivity, sourceLanguage: String, targetLanguage: String) {
        // The pivot is the button's centre (0.5 of its own width and height), so it turns in
        // place.
        val rotate = RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // The listener swaps the pair when the animation ends, so the swap comes 150 ms after the
        // tap.
        rotate.duration = 150
        rotate.setAnimationListener(SwapLanguageAnimListener(activity))
        activity.findViewById<View>(R.id.btnSwap).startAnimation(rotate)
    }
}
